/*
 * Copies the content behind a URI into a local file on a background thread, then hands the boolean
 * result to a callback on the UI thread. The source URI and the listener come from the
 * constructor, and the destination is the first execute argument.
 */
package app.export;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriCopyTask extends AsyncTask<File, Void, Boolean>
{
    public interface Callback {
        void onResult(final boolean success);
    }

    public Context context;
    public Uri source;
    public Callback listener;

    public UriCopyTask(Context context, Uri source, Callback listener)
    {
        this.context = context;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public Boolean doInBackground(File... files)
    {
        // Only the first file argument is used; that file is created or overwritten.
        File dest = files[0];
        InputStream ins = null;
        try {
            // Opening through the content resolver lets the source be any URI the resolver can
            // serve; if opening fails, false is returned before the destination is touched.
            ins = context.getContentResolver().openInputStream(this.source);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        try (OutputStream outs = new FileOutputStream(dest)) {

            byte[] buffer = new byte[1024];
            int length;
            while ((length = ins.read(buffer)) > 0) {
                outs.write(buffer, 0, length);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The input stream is closed whether or not the copy succeeded, and a failed close
            // also makes the result false, even after a complete copy.
            if(ins != null)
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
        }

        return true;
    }

    @Override
    public void onPostExecute(Boolean successful)
    {
        super.onPostExecute(successful);
        // The listener receives the result on the UI thread, so it must be non-null when the task
        // finishes.
        this.listener.onResult(successful);
    }
}

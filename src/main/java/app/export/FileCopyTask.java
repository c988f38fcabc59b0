/*
 * Copies one file to another on a background thread, then shows a long toast on the UI thread
 * saying whether the copy succeeded.
 */
package app.export;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;

import com.norritia.videodankifier.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopyTask extends AsyncTask<File, Void, Boolean>
{
    public Context context;

    public FileCopyTask(Context context) { this.context = context; }

    @Override
    public Boolean doInBackground(File... files) {
        // Expects the source at index 0 and the destination at index 1; extra arguments are
        // ignored.
        File source = files[0];
        File destination = files[1];

        // The destination is created or overwritten, both streams close automatically, and any
        // open, read or write error returns false.
        try (InputStream inputStream = new FileInputStream(source);
             OutputStream outputStream = new FileOutputStream(destination)) {
            byte[] buffer = new byte[1024];
            int length;
            // The copy goes in 1024-byte chunks, and read returns -1 at end of stream, which ends
            // the loop.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            return false;
        }

        return true;
    }

    @Override
    public void onPostExecute(Boolean successful) {
        super.onPostExecute(successful);
        // This runs on the UI thread after the copy, so the stored context must still be usable to
        // build the toast.
        Resources resources = context.getResources();
        Toast.makeText(context, successful ? resources.getString(R.string.file_saved)
                : resources.getString(R.string.file_not_saved), Toast.LENGTH_LONG).show();
    }
}

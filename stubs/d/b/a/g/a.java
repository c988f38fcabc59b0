// Stand-in for mobile-ffmpeg's execute task (minified names), over the machine's ffmpeg: runs it
// in the background with the task's arguments, hands each progress report to Config.b as a
// statistics sample, then calls back on the main thread with ffmpeg's exit code and output (255
// when cancelled).
package d.b.a.g;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;

import d.b.a.e_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a extends AsyncTask<String, e_2, Integer>
{
  public static final int RETURN_CODE_CANCEL=255;
  /** The task started last. */
  public static volatile a current;

  public final b_2 callback;
  public final StringBuilder output=new StringBuilder();
  public Process process;
  public boolean cancelled;

  public a(b_2 callback)
  {
    this.callback=callback;
  }

  @Override
  protected void onPreExecute()
  {
    current=this;
  }

  public synchronized void stop()
  {
    cancelled=true;
    if(process != null) process.destroy();
  }

  @Override
  protected Integer doInBackground(String... arguments)
  {
    // Needs an ffmpeg binary on the device's path, whereas mobile-ffmpeg runs its bundled native
    // library in-process.
    List<String> command=new ArrayList<>(Arrays.asList("ffmpeg","-nostdin","-nostats","-progress","pipe:1"));
    command.addAll(Arrays.asList(arguments));
    try
    {
      synchronized(this)
      {
        if(cancelled) return RETURN_CODE_CANCEL;
        process=new ProcessBuilder(command).redirectErrorStream(true).start();
      }
      e_2 sample=new e_2();
      BufferedReader reader=new BufferedReader(new InputStreamReader(process.getInputStream()));
      for(String line; (line=reader.readLine()) != null; )
      {
        output.append(line).append('\n');
        if(line.startsWith("frame=")) sample.g=(int) parse(line);
        else if(line.startsWith("out_time_us=")) sample.e=(int) (parse(line) / 1000);
        else if(line.startsWith("progress="))
        {
          e_2 report=new e_2();
          report.a(sample);
          publishProgress(report);
        }
      }
      int code=process.waitFor();
      return cancelled ? RETURN_CODE_CANCEL : code;
    }
    catch(IOException | InterruptedException e)
    {
      output.append(e);
      return cancelled ? RETURN_CODE_CANCEL : 1;
    }
  }

  public static long parse(String line)
  {
    try
    {
      return Math.max(0,Long.parseLong(line.substring(line.indexOf('=') + 1).trim()));
    }
    catch(NumberFormatException e)
    {
      return 0;
    }
  }

  @Override
  protected void onProgressUpdate(e_2... samples)
  {
    if(Config.b != null) Config.b.a(samples[0]);
  }

  @Override
  protected void onPostExecute(Integer returnCode)
  {
    if(current == this) current=null;
    callback.a(returnCode,output.toString());
  }
}

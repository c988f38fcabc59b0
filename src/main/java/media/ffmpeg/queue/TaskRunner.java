/*
 * Runs queued ffmpeg argument arrays one at a time on AsyncTask's thread pool, starting the next
 * one from each completion callback until the queue empties or a command returns nonzero. All
 * state is static and shared, so initQueue must run before runNext, and both listeners must be set
 * before a run ends. Finish and error both reset the queue first, and trackProgress turns each
 * statistics callback into a percentage over the whole queue.
 */
package media.ffmpeg.queue;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;

import d.b.a.e_2;
import d.b.a.g.a;
import d.b.a.g.b_2;

public class TaskRunner
{
  public static CommandQueue queue;
  public static FinishListener finishListener;
  public static ErrorListener errorListener;
  public static e_2 statistics;
  public static boolean running;

  static
  {
    statistics=new e_2();
  }

  public static void runNext()
  {
    // Counted before the command runs, so completed includes the one in progress, and
    // trackProgress subtracts 1 for it.
    queue.completed++;
    final String[] cmd=queue.pending.poll();
    running=true;

    new a(new b_2()
      {
        @Override
        public void a(int returnCode, String output)
        {
          running=false;
          // 0 goes on with the queue; any other return code (255 when cancelled) clears it and
          // calls the error listener.
          switch(returnCode)
          {
            case 0:
              if(!queue.pending.isEmpty())
              {
                runNext();
              }
              else
              {
                reset();
                finishListener.onFinish();
              }
              break;
            default:
              reset();
              errorListener.onError();
              break;
          }
        }
      }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,cmd);
  }

  public static void clearProgressListener()
  {
    Config.b=null;
  }

  public static void reset()
  {
    queue.completed=0;
    queue.pending.clear();
    Config.a();
  }

  // Reports the overall percentage across every command of the queue
  public static void trackProgress(final int partWeight, final ProgressListener listener)
  {
    Config.b=stats ->
      {
        int offset=0;
        if((statistics.e != stats.e) || (statistics.g != stats.g))
        {
          offset=stats.e;
          statistics.a(stats);
        }
        int total=(queue.completed + queue.pending.size()) * partWeight;
        // For example, with three commands, partWeight 100 and the second running with offset 50,
        // total is (2+1)*100=300 and the result is (1*100+50)*100/300=50.
        listener.onProgress(((queue.completed - 1) * partWeight + offset) * 100 / total);
      };
  }

  public static void initQueue()
  {
    queue=new CommandQueue();
    running=false;
  }

  public interface ProgressListener
  {
    public void onProgress(int progress);
  }

  public interface ErrorListener
  {
    public void onError();
  }

  public interface FinishListener
  {
    public void onFinish();
  }
}

/*
 * Holds the commands waiting to run and a count of those already started.
 */
package media.ffmpeg.queue;

import java.util.LinkedList;
import java.util.Queue;

public class CommandQueue
{
  public int completed;
  public Queue<String[]> pending;

  public CommandQueue()
  {
    pending=new LinkedList<String[]>();
  }
}

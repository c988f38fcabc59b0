/*
 * Turns a step's command string into an argument array by splitting it on spaces, then adds the
 * array to the queue's pending commands.
 */
package media.ffmpeg.step;

import java.util.List;

import media.ffmpeg.queue.CommandQueue;

public abstract class CommandStep extends MediaStep
{
  public CommandStep(List<String> inputs, String outPath)
  {
    super(inputs,outPath);
  }

  public abstract String buildCommand();

  @Override
  public void enqueue(CommandQueue queue)
  {
    String[] cmd=buildCommand().split(" ");
    // Restore the spaces encoded in the paths
    for(int i=0; i < cmd.length; i++)
    {
      cmd[i]=cmd[i].replace("%20"," ");
    }
    queue.pending.add(cmd);
  }
}

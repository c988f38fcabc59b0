package media.ffmpeg.step;

import java.util.ArrayList;
import java.util.List;

import media.ffmpeg.queue.CommandQueue;

public abstract class MediaStep
{
  public List<String> inputs;
  public String outputPath;

  /**
   * Inputs and output are copied with spaces encoded, so paths reach the command as single tokens.
   */
  public MediaStep(List<String> paths, String outPath)
  {
    inputs=new ArrayList<String>();
    // Spaces are encoded so the command can later be split on spaces
    outputPath=outPath.replace(" ","%20");
    for(String path : paths)
    {
      inputs.add(path.replace(" ","%20"));
    }
  }

  public abstract void enqueue(CommandQueue queue);
}

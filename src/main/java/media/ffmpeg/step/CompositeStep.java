/*
 * Groups child steps and enqueues their commands in list order, so a child can read files that an
 * earlier child writes.
 */
package media.ffmpeg.step;

import java.util.ArrayList;
import java.util.List;

import media.ffmpeg.queue.CommandQueue;

public abstract class CompositeStep extends MediaStep
{
  public List<MediaStep> steps;

  public CompositeStep(List<String> inputs, String outPath)
  {
    super(inputs,outPath);
    steps=new ArrayList<MediaStep>();
  }

  @Override
  public void enqueue(CommandQueue queue)
  {
    for(MediaStep step : steps)
    {
      step.enqueue(queue);
    }
  }
}

/*
 * Extracts the start-to-end range as a 150-pixel-wide clip and, when the cut range overlaps it,
 * applies a MergeStep to the cut part of that clip.
 */
package media.ffmpeg.step;

import app.export.ErrorLogger;

public class SplitStep extends CompositeStep
{
  public SplitStep(ClipSettings settings)
  {
    super(settings.inputFiles,settings.outputPath);
    double startMs=settings.startMs;
    double endMs=settings.endMs;
    double cutStartMs=Math.max(settings.cutStartMs,startMs);
    double cutEndMs=Math.min(settings.cutEndMs,endMs);
    // For example, a range of 2000 to 10000 and a cut of 1000 to 5000 clamp to 2000 to 5000, so
    // the merge gets a cut of 0 to 3000; an empty overlap skips the merge and writes the clip to
    // outputPath.
    boolean splitting=(cutStartMs < cutEndMs);
    ClipSettings tmpSettings=new ClipSettings(settings);
    // The shake passed on to MergeStep is a quarter of the set value.
    tmpSettings.shake=settings.shake / 4;
    tmpSettings.inputFiles.add(inputs.get(0));
    tmpSettings.outputPath=(splitting ? ErrorLogger.createTempPath("mp4") : outputPath);
    ThumbnailStep thumbnailStep=new ThumbnailStep(tmpSettings);
    steps.add(thumbnailStep);
    if(splitting)
    {
      tmpSettings.inputFiles.clear();
      tmpSettings.inputFiles.add(thumbnailStep.outputPath);
      tmpSettings.outputPath=outputPath;
      tmpSettings.startMs=0;
      tmpSettings.endMs=0;
      tmpSettings.cutStartMs=cutStartMs - startMs;
      tmpSettings.cutEndMs=cutEndMs - startMs;
      MergeStep mergeStep=new MergeStep(tmpSettings);
      steps.add(mergeStep);
    }
  }
}

/*
 * Chains three commands over one input: the audio, adjusted within the cut range, goes to a
 * temporary wav, the filtered video goes to a temporary mp4, and a mux step combines both into the
 * final output. The mux step must stay last because it reads both temporary files.
 */
package media.ffmpeg.step;

import app.export.ErrorLogger;

public class MergeStep extends CompositeStep
{
  public MergeStep(ClipSettings settings)
  {
    super(settings.inputFiles,settings.outputPath);
    // Each step copies what it needs when it is built, so one copy can be reused with new inputs
    // and outputs.
    ClipSettings tmpSettings=new ClipSettings(settings);
    tmpSettings.inputFiles.add(inputs.get(0));
    String audioTmpPath=ErrorLogger.createTempPath("wav");
    tmpSettings.outputPath=audioTmpPath;
    AudioStep audioStep=new AudioStep(tmpSettings);
    tmpSettings.inputFiles.clear();
    tmpSettings.inputFiles.add(inputs.get(0));
    String videoTmpPath=ErrorLogger.createTempPath("mp4");
    tmpSettings.outputPath=videoTmpPath;
    // Without shake the scale and crop filters are left out
    CommandStep videoStep;
    if(tmpSettings.shake == 0)
    {
      videoStep=new VideoStep(tmpSettings);
    }
    else
    {
      videoStep=new EffectStep(tmpSettings);
    }
    tmpSettings.inputFiles.clear();
    tmpSettings.inputFiles.add(tmpSettings.outputPath);
    tmpSettings.inputFiles.add(audioStep.outputPath);
    tmpSettings.outputPath=outputPath;
    MuxStep muxStep=new MuxStep(tmpSettings);
    steps.add(audioStep);
    steps.add(videoStep);
    steps.add(muxStep);
  }
}

/*
 * Builds an ffmpeg command that joins the first input's video with the second input's audio; it
 * overwrites the output and ends at the shorter stream.
 */
package media.ffmpeg.step;

public class MuxStep extends CommandStep
{
  public MuxStep(ClipSettings settings)
  {
    // Needs at least two input files, since buildCommand reads indexes 0 and 1.
    super(settings.inputFiles,settings.outputPath);
  }

  @Override
  public String buildCommand()
  {
    // The video stream of the first input and the audio stream of the second are copied into one
    // file; the audio is encoded to AAC, which mp4 takes.
    return String.format("-i %s -i %s -y -map 0:v:0 -map 1:a:0 -c:v copy -c:a aac -shortest %s",
      inputs.get(0),inputs.get(1),outputPath);
  }
}

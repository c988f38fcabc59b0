/*
 * Builds an ffmpeg command that keeps startMs to endMs of the input and scales it to 150 pixels
 * wide, where -2 keeps the aspect ratio at an even height.
 */
package media.ffmpeg.step;

import java.text.DecimalFormat;

public class ThumbnailStep extends CommandStep
{
  public String startSec;
  public String durationSec;

  public ThumbnailStep(ClipSettings settings)
  {
    super(settings.inputFiles,settings.outputPath);
    DecimalFormat df=new DecimalFormat("0.000");
    startSec=df.format(settings.startMs / 1000).replaceAll(",",".");
    durationSec=df.format((settings.endMs - settings.startMs) / 1000).replaceAll(",",".");
  }

  @Override
  public String buildCommand()
  {
    return String.format("-i %s -ss %s -t %s -vf scale=150:-2 -y %s",
      inputs.get(0),startSec,durationSec,outputPath);
  }
}

/*
 * Builds an ffmpeg command that cuts the audio into the part before the cut, the cut range and the
 * rest, changes volume, bass and treble only in the middle part, and joins the three parts again.
 */
package media.ffmpeg.step;

import java.text.DecimalFormat;

public class AudioStep extends CommandStep
{
  public String startSec;
  public String endSec;
  public String volume;
  public String bassGain;
  public String trebleGain;

  public AudioStep(ClipSettings settings)
  {
    super(settings.inputFiles,settings.outputPath);
    DecimalFormat df=new DecimalFormat("0.000");
    volume=Long.toString(Math.round(settings.volume));
    bassGain=Long.toString(Math.min(Math.round(settings.volume),20));
    // Treble is 1 only when the rounded volume is 1 and -17 otherwise, while bass is the rounded
    // volume capped at 20, so 35 gives 20.
    trebleGain=(Math.round(settings.volume) != 1 ? Long.toString(-17) : Long.toString(1));
    startSec=df.format(settings.cutStartMs / 1000).replaceAll(",",".");
    endSec=df.format(settings.cutEndMs / 1000).replaceAll(",",".");
  }

  @Override
  public String buildCommand()
  {
    return String.format("-i %s -y -vcodec libx264 "
      + "-filter_complex [0]atrim=end=%s,asetpts=PTS-STARTPTS[a];"
      + "[0]atrim=start=%s:end=%s,asetpts=PTS-STARTPTS,volume=%s,bass=g=%s,treble=g=%s[b];"
      + "[0]atrim=start=%s,asetpts=PTS-STARTPTS[c];"
      + "[a][b][c]concat=n=3:v=0:a=1 %s",
      inputs.get(0),
      startSec,
      startSec,endSec,volume,bassGain,trebleGain,
      endSec,outputPath);
  }
}

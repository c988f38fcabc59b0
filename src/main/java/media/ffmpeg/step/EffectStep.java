/*
 * Builds an ffmpeg command that splits the video into the parts before, inside and after the cut
 * range, applies erosion, sharpening, contrast, saturation, gamma and a shaking crop to the middle
 * part only, and joins the parts again without audio. MergeStep uses it for clips whose shake is
 * not zero.
 */
package media.ffmpeg.step;

import java.text.DecimalFormat;

import app.model.VideoQuality;

public class EffectStep extends CommandStep
{
  public String startSec;
  public String endSec;
  public String saturation;
  public String sharpness;
  public String contrast;
  public String gamma;
  public String shake;
  public String crfArg;

  public EffectStep(ClipSettings settings)
  {
    super(settings.inputFiles,settings.outputPath);
    DecimalFormat df=new DecimalFormat("0.000");
    // The default locale may format decimals with a comma, but ffmpeg needs a dot; 1500 ms gives
    // "1.500".
    startSec=df.format(settings.cutStartMs / 1000).replaceAll(",",".");
    endSec=df.format(settings.cutEndMs / 1000).replaceAll(",",".");
    // Values are offsets, so adding 1 sets the neutral value: saturation 0 gives "1.000".
    saturation=df.format(settings.saturation + 1).replaceAll(",",".");
    sharpness=df.format(settings.sharpness).replaceAll(",",".");
    contrast=df.format(settings.contrast + 1).replaceAll(",",".");
    gamma=df.format(settings.gamma + 1).replaceAll(",",".");
    // Rounded up to whole pixels, so 2.25 gives 3.
    shake=Integer.toString((int) Math.ceil(settings.shake));

    // Starts with a space because the format string puts it directly after -y, and lower values
    // keep more quality, from 40 for low to 17 for original.
    crfArg=" -crf ";

    if(settings.quality == VideoQuality.QUALITY_LOW)
    {
      crfArg+="40";
    }

    if(settings.quality == VideoQuality.QUALITY_MEDIUM)
    {
      crfArg+="32";
    }

    if(settings.quality == VideoQuality.QUALITY_HIGH)
    {
      crfArg+="23";
    }

    if(settings.quality == VideoQuality.QUALITY_ORIGINAL)
    {
      crfArg+="17";
    }
  }

  @Override
  public String buildCommand()
  {
    return String.format("-i %s -y%s "
      + "-filter_complex [0]trim=end=%s,setpts=PTS-STARTPTS,setsar=1:1[a];"
      + "[0]trim=start=%s:end=%s,setpts=PTS-STARTPTS,erosion,unsharp=luma_msize_x=11:luma_msize_y=11:luma_amount=%s:chroma_amount=%s,"
      + "eq=contrast=%s:saturation=%s:gamma_r=%s:gamma_g=%s:gamma_b=%s,scale=iw+%s:ih+%s,crop=iw-%s:ih-%s:"
      + "(iw-ow)/1.05+((iw-ow)/1.05)*sin(t*120):(ih-oh)/1.05+((ih-oh)/1.05)*sin(t*110),setsar=1:1[b];"
      + "[0]trim=start=%s,setpts=PTS-STARTPTS,setsar=1:1[c];[a][b][c]concat=n=3:v=1:a=0 %s",
      inputs.get(0),crfArg,
      startSec,
      startSec,endSec,
      sharpness,sharpness,
      contrast,saturation,gamma,gamma,gamma,
      shake,shake,shake,shake,
      endSec,outputPath);
  }
}

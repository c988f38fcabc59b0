/*
 * Builds an ffmpeg command that applies erosion, sharpening, contrast, saturation and gamma only
 * between the cut start and end, leaves the parts before and after unchanged, and joins the three
 * parts into a video without audio. MergeStep uses it when shake is zero.
 */
package media.ffmpeg.step;

import java.text.DecimalFormat;

import app.model.VideoQuality;

public class VideoStep extends CommandStep
{
  public String startSec;
  public String endSec;
  public String saturation;
  public String sharpness;
  public String contrast;
  public String gamma;
  public String crfArg;

  public VideoStep(ClipSettings settings)
  {
    super(settings.inputFiles,settings.outputPath);
    DecimalFormat df=new DecimalFormat("0.000");
    // Dots replace the commas that some default locales produce, since ffmpeg reads dots.
    startSec=df.format(settings.cutStartMs / 1000).replaceAll(",",".");
    endSec=df.format(settings.cutEndMs / 1000).replaceAll(",",".");
    // These are offsets from neutral, so a saturation of 0.5 becomes "1.500", while sharpness is
    // used as given.
    saturation=df.format(settings.saturation + 1).replaceAll(",",".");
    sharpness=df.format(settings.sharpness).replaceAll(",",".");
    contrast=df.format(settings.contrast + 1).replaceAll(",",".");
    gamma=df.format(settings.gamma + 1).replaceAll(",",".");

    // Low, medium, high and original map to crf 40, 32, 23 and 17, where a lower value keeps more
    // quality.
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
    // Like EffectStep, but the middle part gets no scale or crop, as it has no shake.
    return String.format("-i %s -y%s "
      + "-filter_complex [0]trim=end=%s,setpts=PTS-STARTPTS[a];"
      + "[0]trim=start=%s:end=%s,setpts=PTS-STARTPTS,erosion,unsharp=luma_msize_x=11:luma_msize_y=11:luma_amount=%s:chroma_amount=%s,"
      + "eq=contrast=%s:saturation=%s:gamma_r=%s:gamma_g=%s:gamma_b=%s[b];"
      + "[0]trim=start=%s,setpts=PTS-STARTPTS[c];"
      + "[a][b][c]concat=n=3:v=1:a=0 %s",
      inputs.get(0),crfArg,
      startSec,
      startSec,endSec,
      sharpness,sharpness,
      contrast,saturation,gamma,gamma,gamma,
      endSec,outputPath);
  }
}

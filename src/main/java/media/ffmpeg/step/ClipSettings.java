/*
 * Carries one clip's edit parameters from step to step, and the copy constructor gives each
 * composite step its own input list to change.
 */
package media.ffmpeg.step;

import java.util.ArrayList;
import java.util.List;

import app.model.VideoQuality;

public class ClipSettings
{
  public List<String> inputFiles;
  public String outputPath;
  public double startMs;
  public double endMs;
  /**
   * Cut range in milliseconds where the effects apply; the steps divide it by 1000 to get seconds.
   */
  public double cutStartMs;
  public double cutEndMs;
  public double saturation;
  public double volume;
  public double sharpness;
  public double contrast;
  public double gamma;
  public double shake;
  public VideoQuality quality;

  /**
   * contrast and gamma are not set here and keep their default of 0.
   */
  public ClipSettings()
  {
    saturation=0;
    volume=0;
    sharpness=0;
    outputPath=null;
    startMs=0;
    endMs=0;
    cutStartMs=0;
    cutEndMs=0;
    shake=0;
    quality=VideoQuality.QUALITY_MEDIUM;
    inputFiles=null;
  }

  public ClipSettings(ClipSettings other)
  {
    outputPath=other.outputPath;
    startMs=other.startMs;
    endMs=other.endMs;
    cutStartMs=other.cutStartMs;
    cutEndMs=other.cutEndMs;
    // A new list, so adding to or clearing the copy's inputs leaves the source unchanged;
    // other.inputFiles must not be null.
    inputFiles=new ArrayList<String>(other.inputFiles);
    saturation=other.saturation;
    volume=other.volume;
    sharpness=other.sharpness;
    contrast=other.contrast;
    gamma=other.gamma;
    shake=other.shake;
    quality=other.quality;
  }
}

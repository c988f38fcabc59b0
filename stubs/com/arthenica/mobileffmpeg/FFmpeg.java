// Stand-in for mobile-ffmpeg's FFmpeg: cancel() stops the running ffmpeg.
package com.arthenica.mobileffmpeg;

public class FFmpeg
{
  public static void cancel()
  {
    d.b.a.g.a running=d.b.a.g.a.current;
    if(running != null) running.stop();
  }
}

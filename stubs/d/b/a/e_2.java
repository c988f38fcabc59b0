// Stand-in for mobile-ffmpeg's Statistics (minified names): e the time done in ms, g the frame
// count; a(other) copies another sample.
package d.b.a;

public class e_2
{
  public int e;
  public int g;

  /**
   * Copies only the time and frame count, whereas mobile-ffmpeg's Statistics also carries size,
   * bitrate, speed, video quality and fps.
   */
  public void a(e_2 other)
  {
    e=other.e;
    g=other.g;
  }
}

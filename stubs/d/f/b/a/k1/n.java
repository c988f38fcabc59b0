// Stand-in for ExoPlayer's DefaultBandwidthMeter (minified name): a construction argument only.
package d.f.b.a.k1;

public class n
{
  public static n a(android.content.Context context)
  {
    return new n();
  }
}

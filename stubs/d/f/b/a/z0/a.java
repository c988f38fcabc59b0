// Stand-in for ExoPlayer's AnalyticsCollector (minified name): a construction argument only.
package d.f.b.a.z0;

public class a
{
  public a(d.f.b.a.l1.f clock)
  {
  }
}

// Stand-in for the default bodies of ExoPlayer's Player.EventListener (minified names): each does
// nothing.
package d.f.b.a;

public class p0
{
  public static void a(q0.a listener, x0 timeline, Object manifest, int reason)
  {
  }

  /**
   * Empty here; ExoPlayer's default forwards to the manifest overload, passing a one-window
   * timeline's manifest.
   */
  public static void a(q0.a listener, x0 timeline, int reason)
  {
  }

  public static void a(q0.a listener, d.f.b.a.g1.i0 trackGroups, d.f.b.a.i1.h trackSelections)
  {
  }

  public static void b(q0.a listener, boolean isLoading)
  {
  }

  public static void a(q0.a listener, n0 parameters)
  {
  }

  public static void a(q0.a listener, z error)
  {
  }

  public static void a(q0.a listener)
  {
  }

  public static void a(q0.a listener, int reason)
  {
  }

  public static void c(q0.a listener, boolean isPlaying)
  {
  }

  public static void b(q0.a listener, int repeatMode)
  {
  }

  public static void a(q0.a listener, boolean shuffleModeEnabled)
  {
  }

  public static void c(q0.a listener, int reason)
  {
  }
}

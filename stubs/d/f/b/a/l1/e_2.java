// Stand-in for ExoPlayer's Assertions (minified name): its switch is a no-op.
package d.f.b.a.l1;

public class e_2
{
  public static void b(boolean enabled)
  {
  }
}

// Stand-in for ExoPlayer's DefaultRenderersFactory (minified name): a construction argument only.
package d.f.b.a;

public class y
{
  public y(android.content.Context context)
  {
  }
}

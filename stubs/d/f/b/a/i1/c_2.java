// Stand-in for ExoPlayer's DefaultTrackSelector (minified name): a construction argument only.
package d.f.b.a.i1;

public class c_2
{
  public c_2(android.content.Context context)
  {
  }
}

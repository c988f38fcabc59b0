// Stand-in for the ads SDK's rewarded load callback wrapper (minified name).
package d.f.b.b.g.a;

public class hg
{
  public final d.f.b.b.a.v.d_2 callback;

  public hg(d.f.b.b.a.v.d_2 callback)
  {
    this.callback=callback;
  }
}

// Stand-in for the ads SDK's native-ad-loaded wrapper (minified name).
package d.f.b.b.g.a;

public class m3
{
  public final d.f.b.b.a.n.j.b_2 listener;

  public m3(d.f.b.b.a.n.j.b_2 listener)
  {
    this.listener=listener;
  }
}

// Stand-in for the ads SDK's AdListener wrapper (minified name).
package d.f.b.b.g.a;

public class x12
{
  public final d.f.b.b.a.b_2 listener;

  public x12(d.f.b.b.a.b_2 listener)
  {
    this.listener=listener;
  }
}

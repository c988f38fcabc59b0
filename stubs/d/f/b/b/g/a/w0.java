// Stand-in for the ads SDK's native options wrapper (minified name).
package d.f.b.b.g.a;

public class w0
{
  public w0(d.f.b.b.a.n.c_2 options)
  {
  }
}

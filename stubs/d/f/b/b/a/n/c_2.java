// Stand-in for the ads SDK's NativeAdOptions (minified names), with its builder a (c: ad choices
// placement).
package d.f.b.b.a.n;

public class c_2
{
  public static class a
  {
    public int c;

    public c_2 a()
    {
      return new c_2();
    }
  }
}

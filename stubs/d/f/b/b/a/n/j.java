// Stand-in for the ads SDK's UnifiedNativeAd (minified names); b_2 its loaded-listener.
package d.f.b.b.a.n;

public abstract class j
{
  public interface b_2
  {
    void a(j ad);
  }
}

// Stand-in for the ads SDK's InterstitialAd (minified names): loads fill only when a test sets
// d_2.fill; showing a loaded ad closes it at once.
package d.f.b.b.a;

import android.content.Context;

import d.f.b.b.g.a.z42;

public class i
{
  public final z42 a=new z42();
  public b_2 listener;

  public i(Context context)
  {
  }

  public void a(String adUnitId)
  {
  }

  public void a(b_2 listener)
  {
    this.listener=listener;
  }

  /** loadAd */
  public void a(d_2 request)
  {
    d_2.main.post(() ->
      {
        a.e.loaded=d_2.fill;
        if(d_2.fill) listener.d();
        else listener.a(d_2.ERROR_CODE_NO_FILL);
      });
  }

  /** show */
  public void a()
  {
    if(!a.e.loaded) return;
    a.e.loaded=false;
    a.e.shown++;
    d_2.main.post(listener::a);
  }
}

// Stand-in for the ads SDK's native AdLoader (minified names): a load hands a new native ad to the
// loaded-listener only when a test sets d_2.fill, else tells the AdListener it failed.
package d.f.b.b.a;

import android.content.Context;

import d.f.b.b.g.a.c32;
import d.f.b.b.g.a.d3;

public class c_2
{
  public final c32 settings;

  public c_2(Context context, c32 settings)
  {
    this.settings=settings;
  }

  /** loadAd */
  public void a(d_2 request)
  {
    d_2.main.post(() ->
      {
        if(d_2.fill) settings.onLoaded.listener.a(new d3());
        else settings.adListener.listener.a(d_2.ERROR_CODE_NO_FILL);
      });
  }
}

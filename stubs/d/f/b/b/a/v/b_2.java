// Stand-in for the ads SDK's RewardedAd (minified names): a loads through a.a; it fills only when
// a test sets d_2.fill, and a shown ad rewards only what a test sets in a.reward.
package d.f.b.b.a.v;

import android.app.Activity;
import android.content.Context;

import d.f.b.b.g.a.eg;

public class b_2
{
  public final eg a=new eg();

  public b_2(Context context, String adUnitId)
  {
  }

  /** show */
  public void a(Activity activity, c_2 callback)
  {
    if(!a.a.loaded)
    {
      callback.a(0);
      return;
    }
    a.a.loaded=false;
    callback.b();
    if(d.f.b.b.a.v.a.reward > 0) callback.a(new d.f.b.b.a.v.a(d.f.b.b.a.v.a.reward));
    // Opens, rewards and closes at once, within this one call, whereas the SDK closes the ad only
    // when the user dismisses it.
    callback.a();
  }
}

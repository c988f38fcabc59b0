/*
 * Creates an object of type i with the given unit id, registers itself on it, and requests a load
 * at once and again each time a() is invoked. Setting pendingShow makes d() call a() on that
 * object once, then clear the flag.
 */
package app.export.ads;

import android.content.Context;

import d.f.b.b.a.i;

public class BannerAd extends d.f.b.b.a.b_2
{
    public i interstitial;
    public String adUnitId = "ca-app-pub-3940256099942544/1033173712";
    public boolean pendingShow = false;

    public BannerAd(Context context, String adUnitId) {
        interstitial = new i(context);
        interstitial.a(adUnitId);
        interstitial.a(this);
        loadAd();
    }

    @Override
    public void a() {
        loadAd();
    }

    @Override
    public void d() {
        if(pendingShow) {
            pendingShow = false;
            interstitial.a();
        }
    }

    public final void loadAd()
    {
        interstitial.a(new d.f.b.b.a.d_2.a().a());
    }
}

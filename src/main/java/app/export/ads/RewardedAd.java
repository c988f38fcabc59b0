/*
 * Creates a loader for the given unit id and starts a load from the constructor, with this
 * instance as the result handler. When a() is invoked, a pending callback runs once and is then
 * cleared. The inner proxy forwards calls to a wrapped delegate; its no-argument a() does nothing,
 * and on an error it builds a new loader and loads again.
 */
package app.export.ads;

import android.content.Context;
import android.os.RemoteException;

import app.export.ErrorLogger;
import d.f.b.b.a.v.a;
import d.f.b.b.g.a.b22;
import d.f.b.b.g.a.eg;
import d.f.b.b.g.a.hg;
import d.f.b.b.g.a.v42;

public class RewardedAd extends d.f.b.b.a.v.d_2
{
    public String testAdUnitId = "ca-app-pub-3940256099942544/5224354917";

    public String adUnitId;
    public d.f.b.b.a.v.b_2 adLoader;

    public Callback callback;
    public Context context;

    public RewardedAd(Context context, String adUnitId)
    {
        this.context = context;
        this.adUnitId = adUnitId;

        adLoader = new d.f.b.b.a.v.b_2(context, adUnitId);
        loadAd();
    }

    public interface Callback {
        void onFinished();
    }

    public class AdListenerProxy extends d.f.b.b.a.v.c_2
    {
        public d.f.b.b.a.v.c_2 delegate;

        public AdListenerProxy(d.f.b.b.a.v.c_2 delegate) { this.delegate = delegate; }

        /**
         * The error is forwarded first, then a fresh loader is built from the stored context and
         * unit id before loading, so each error call leads to one new load request.
         */
        @Override
        public void a(int errorCode)
        {
            delegate.a(errorCode);
            adLoader = new d.f.b.b.a.v.b_2(context, adUnitId);
            loadAd();
        }

        @Override public void a() { }
        @Override public void b() { delegate.b(); }

        @Override
        public void a(a reward) {
            delegate.a(reward);
        }
    }

    public final void loadAd() {
        d.f.b.b.a.d_2 request = new d.f.b.b.a.d_2.a().a();
        eg internalLoader = adLoader.a;
        v42 requestParcel = request.a;
        if (internalLoader == null) {
            throw null;
        }
        try {
            // The request goes through the internal loader with this object wrapped as the result
            // handler; a remote failure is logged rather than thrown, leaving no load pending.
            internalLoader.a.a(b22.a(internalLoader.b, requestParcel), new hg(this));
        } catch (RemoteException e) {
            ErrorLogger.logRemoteError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void a() {
        // The callback is one-shot: it is cleared after running, so a later a() call doesn't fire
        // it again until a new one is set.
        if(callback != null) {
            callback.onFinished();
            callback = null;
        }
    }

    @Override
    public void a(int errorCode)
    {

    }
}

/*
 * Builds a native ad loader for the given unit id, registers a handler for loaded ads and this
 * instance as a listener, sets request options, and starts a load from the constructor. Only one
 * ad is held: each new ad destroys the previous one, and a() with an error code destroys and
 * clears it. A listener set before a load gets the next ad once and is then cleared, and a()
 * without arguments starts another load.
 */
package app.export.ads;

import android.content.Context;
import android.os.RemoteException;

import app.export.ErrorLogger;
import d.f.b.b.a.n.j;
import d.f.b.b.g.a.c32;
import d.f.b.b.g.a.d3;
import d.f.b.b.g.a.j22;
import d.f.b.b.g.a.j9;
import d.f.b.b.g.a.m3;
import d.f.b.b.g.a.q22;
import d.f.b.b.g.a.v22;
import d.f.b.b.g.a.w0;
import d.f.b.b.g.a.x12;

public class NativeAdLoader extends d.f.b.b.a.b_2
{
    public String adUnitId = "ca-app-pub-3940256099942544/2247696110";

    public d.f.b.b.a.c_2 loader;
    public j nativeAd;

    public Callback listener;

    public NativeAdLoader(Context context, String adUnitId)
    {
        ErrorLogger.checkNotNull(context, "context cannot be null");
        j22 factory = v22.j.b;
        j9 adapterFactory = new j9();
        if (factory == null) {
            throw null;
        }
        c32 builder = new q22(factory, context, adUnitId, adapterFactory).a(context, false);
        // Runs for each loaded ad; the previous ad is destroyed first so only the newest is kept,
        // and destroy failures are logged instead of thrown.
        j.b_2 onAdLoaded = ad -> {
            j previous = nativeAd;
            if (previous != null) {
                d3 previousAd = (d3) previous;
                try {
                    previousAd.a.destroy();
                } catch (RemoteException e) {
                    ErrorLogger.logError("", e);
                }
            }
            nativeAd = ad;

            Callback callback = this.listener;
            // The listener is one-shot: it gets only the first ad after being set, so callers must
            // set it again to receive later ads.
            if(callback != null) {
                callback.onNativeAd(ad);
                this.listener = null;
            }
        };

        // Each builder step has its own try block, so one failed registration is logged and the
        // remaining steps still run.
        try {
            builder.a(new m3(onAdLoaded));
        } catch (RemoteException e) {
            ErrorLogger.logFailure("Failed to add google native ad listener", e);
        }
        try {
            builder.a(new x12(this));
        } catch (RemoteException e) {
            ErrorLogger.logFailure("Failed to set AdListener.", e);
        }
        d.f.b.b.a.n.c_2.a optionsBuilder = new d.f.b.b.a.n.c_2.a();
        optionsBuilder.c = 2;
        d.f.b.b.a.n.c_2 options = optionsBuilder.a();
        try {
            builder.a(new w0(options));
        } catch (RemoteException e) {
            ErrorLogger.logFailure("Failed to specify native ad options", e);
        }
        try {
            loader = new d.f.b.b.a.c_2(context, builder.v0());
        } catch (RemoteException e) {
            ErrorLogger.logError("Failed to build AdLoader.", e);
        }
        // If the build failed the loader is null, and the loadAd call below then throws.
        loadAd();
    }

    public interface Callback {
        void onNativeAd(j ad);
    }

    @Override
    public void a() {
        loadAd();
    }

    @Override
    public void a(int errorCode) {
        // A load error destroys and drops the current ad, as a new ad would replace it.
        if (nativeAd != null) {
            try {
                ((d3) nativeAd).a.destroy();
            } catch (RemoteException e) {
                ErrorLogger.logError("", e);
            }
        }
        nativeAd = null;
    }

    public final void loadAd()
    {
        loader.a(new d.f.b.b.a.d_2.a().a());
    }

    /**
     * Subclass with a fixed unit id and a static slot for one shared instance.
     */
    public static class TestNativeAdLoader extends NativeAdLoader {
        public static TestNativeAdLoader instance;

        public TestNativeAdLoader(Context context) {
            super(context, "ca-app-pub-0000000000000000/0000000000");
        }
    }
}

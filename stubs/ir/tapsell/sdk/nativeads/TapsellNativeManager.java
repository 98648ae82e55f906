package ir.tapsell.sdk.nativeads;

import android.app.Activity;

import ir.tapsell.sdk.f_2;
import ir.tapsell.sdk.network.a.a.g;
import ir.tapsell.sdk.network.a.a.j;

/** Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not rebuilt here. */
public class TapsellNativeManager {
    public static void getNativeBannerAd(Activity activity, String zoneId, e listener) {
        g ad = f_2.serve(activity, zoneId, g.class, listener::b, listener::a, listener::a);
        if (ad != null) {
            listener.a(ad);
        }
    }

    public static void getNativeVideoAd(Activity activity, String zoneId, TapsellNativeVideoAdRequestListener listener) {
        j ad = f_2.serve(activity, zoneId, j.class, listener::onNoNetwork, listener::onError, listener::onNoAdAvailable);
        if (ad != null) {
            listener.onAdAvailable(ad);
        }
    }
}

package ir.tapsell.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ir.tapsell.sdk.network.a.a.g;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the ad SDK's static entry points: the SDK is its maker's and an ad service, not
 * rebuilt here. Settings are kept in the app's SharedPreferences; the ad server's part is the
 * inventory, which the host fills.
 */
public class f_2 {
    /** The ad server's part: the ad that each zone serves. */
    public static final Map<String, g> inventory = new HashMap<>();
    /** The options of each zone whose ad is available and not yet shown. */
    public static final Map<String, TapsellAdRequestOptions> requested = new HashMap<>();

    public static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("tapsell", Context.MODE_PRIVATE);
    }

    public static String a() {
        return "stand-in-1.0";
    }

    public static void b(Context context, String appKey) {
        settings(context).edit().putString("app_key", appKey).apply();
    }

    public static void a(Context context, boolean debugMode) {
        settings(context).edit().putBoolean("debug_mode", debugMode).apply();
    }

    public static boolean a(Context context) {
        return settings(context).getBoolean("debug_mode", false);
    }

    public static void a(Context context, String appUserId) {
        settings(context).edit().putString("app_user_id", appUserId).apply();
    }

    public static String b(Context context) {
        return settings(context).getString("app_user_id", null);
    }

    public static void b(Context context, int maxBandwidth) {
        settings(context).edit().putInt("max_bandwidth", maxBandwidth).apply();
    }

    public static void c(Context context, int maxPercentage) {
        settings(context).edit().putInt("max_bandwidth_percentage", maxPercentage).apply();
    }

    public static void c(Context context) {
        settings(context).edit().remove("max_bandwidth").remove("max_bandwidth_percentage").apply();
    }

    public static void a(Context context, int permissionHandlerConfig) {
        settings(context).edit().putInt("permission_handler", permissionHandlerConfig).apply();
    }

    public static void a(Context context, final String zoneId, TapsellAdRequestOptions options) {
        final TapsellReactNativeListener listener = TapsellReactNative.listener;
        g ad = serve(context, zoneId, g.class, () -> listener.onNoNetwork(zoneId),
                message -> listener.onError(zoneId, message), () -> listener.onNoAdAvailable(zoneId));
        if (ad != null) {
            requested.put(zoneId, options);
            listener.onAdAvailable(zoneId, ad.a().toString());
        }
    }

    public static void a(Context context, String zoneId, Boolean directCacheRequest, Boolean isImmediate,
                         Integer rotationMode, Boolean backDisabled) {
        TapsellReactNativeListener listener = TapsellReactNative.listener;
        g ad = inventory.get(zoneId);
        if (requested.remove(zoneId) == null || ad == null) {
            listener.onError(zoneId, "No ad requested for zone " + zoneId);
            return;
        }
        String adId = ad.a().toString();
        listener.onOpened(zoneId, adId);
        listener.onAdShowFinished(zoneId, adId, true, true);
        listener.onClosed(zoneId, adId);
    }

    /**
     * Answers a request as the ad server does: the zone's ad when it is of the kind asked for, else
     * null after the outcome that stopped it.
     */
    public static <T extends g> T serve(Context context, String zoneId, Class<T> kind, Runnable noNetwork,
                                        Consumer<String> error, Runnable noAd) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            noNetwork.run();
        } else if (settings(context).getString("app_key", null) == null) {
            error.accept("Tapsell is not initialized");
        } else if (kind.isInstance(inventory.get(zoneId))) {
            return kind.cast(inventory.get(zoneId));
        } else {
            noAd.run();
        }
        return null;
    }
}

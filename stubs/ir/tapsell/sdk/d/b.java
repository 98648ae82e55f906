package ir.tapsell.sdk.d;

import android.util.Log;

/** Stand-in for the ad SDK's debug log: the SDK is its maker's and an ad service, not rebuilt here. */
public class b {
    public static void a(String message) {
        Log.d("Tapsell", message);
    }
}

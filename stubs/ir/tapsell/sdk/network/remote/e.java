package ir.tapsell.sdk.network.remote;

import android.content.Context;

import ir.tapsell.sdk.d.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not
 * rebuilt here. It records and logs each third-party tracker URL and sends no traffic.
 */
public class e {
    public static final List<String> calledUrls = new ArrayList<>();

    public static void a(Context context, String url) {
        calledUrls.add(url);
        b.a("tracker called: " + url);
    }
}

package ir.tapsell.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the ad SDK's class of this name: it opens a URL in the app that views it. */
public class k {
    public static void a(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

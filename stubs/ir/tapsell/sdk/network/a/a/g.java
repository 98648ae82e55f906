package ir.tapsell.sdk.network.a.a;

import android.content.Context;

import ir.tapsell.sdk.d.b;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the ad SDK's ad suggestion: the SDK is its maker's and an ad service, not rebuilt
 * here. The doing and done reports are counted on it, where the host reads them back.
 */
public class g {
    private final UUID id = UUID.randomUUID();
    private final String title;
    private final String description;
    private final String iconUrl;
    private final Creative creative;
    public int doingReports;
    public int doneReports;

    public g(String title, String description, String iconUrl, Creative creative) {
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.creative = creative;
    }

    public UUID a() {
        return id;
    }

    public String c() {
        return title;
    }

    public String i() {
        return description;
    }

    public String e() {
        return iconUrl;
    }

    public Creative h() {
        return creative;
    }

    public void c(Context context) {
        doingReports++;
        b.a("doing state reported: " + id);
    }

    public void a(Context context, Object extra) {
        doneReports++;
        b.a("done state reported: " + id);
    }

    public static class Creative {
        private final String portraitImageUrl;
        private final String landscapeImageUrl;
        private final String destinationUrl;
        private final String callToActionText;
        private final List<String> trackerUrls;

        public Creative(String portraitImageUrl, String landscapeImageUrl, String destinationUrl,
                        String callToActionText, List<String> trackerUrls) {
            this.portraitImageUrl = portraitImageUrl;
            this.landscapeImageUrl = landscapeImageUrl;
            this.destinationUrl = destinationUrl;
            this.callToActionText = callToActionText;
            this.trackerUrls = trackerUrls;
        }

        public String a() {
            return portraitImageUrl;
        }

        public String b() {
            return landscapeImageUrl;
        }

        public String d() {
            return destinationUrl;
        }

        public String e() {
            return callToActionText;
        }

        public List<String> f() {
            return trackerUrls;
        }
    }
}

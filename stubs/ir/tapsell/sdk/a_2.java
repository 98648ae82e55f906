package ir.tapsell.sdk;

/** Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not rebuilt here. */
public class a_2 {
    /** A native banner ad: each getter returns the constructor's argument of the same place. */
    public static class a {
        private final String adId, zoneId, title, description, iconUrl, callToActionText, portraitImageUrl,
                landscapeImageUrl;

        public a(String adId, String zoneId, String title, String description, String iconUrl,
                 String callToActionText, String portraitImageUrl, String landscapeImageUrl) {
            this.adId = adId;
            this.zoneId = zoneId;
            this.title = title;
            this.description = description;
            this.iconUrl = iconUrl;
            this.callToActionText = callToActionText;
            this.portraitImageUrl = portraitImageUrl;
            this.landscapeImageUrl = landscapeImageUrl;
        }

        public String a() {
            return adId;
        }

        public String b() {
            return zoneId;
        }

        public String c() {
            return title;
        }

        public String d() {
            return description;
        }

        public String e() {
            return iconUrl;
        }

        public String f() {
            return callToActionText;
        }

        public String g() {
            return portraitImageUrl;
        }

        public String h() {
            return landscapeImageUrl;
        }
    }
}

package ir.tapsell.sdk.network.a.a;

/** Stand-in for the ad SDK's video ad suggestion: the SDK is its maker's and an ad service, not rebuilt here. */
public class j extends g {
    public j(String title, String description, String iconUrl, Creative creative) {
        super(title, description, iconUrl, creative);
    }
}

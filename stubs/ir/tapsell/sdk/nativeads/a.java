package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.network.a.a.j;

/** Stand-in for the ad SDK's native video ad wrapper: the SDK is its maker's and an ad service, not rebuilt here. */
public class a extends ReactNativeBannerAdWrapper {
    public a(j adSuggestion) {
        super(adSuggestion);
    }

    public j a() {
        return (j) getAdSuggestion();
    }
}

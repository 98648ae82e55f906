package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.network.a.a.g;

/** Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not rebuilt here. */
public class ReactNativeBannerAdWrapper {
    private final g adSuggestion;
    private boolean doingStateReported;
    private boolean doneStateReported;

    public ReactNativeBannerAdWrapper(g adSuggestion) {
        this.adSuggestion = adSuggestion;
    }

    public g getAdSuggestion() {
        return adSuggestion;
    }

    public void setDoingStateReported(boolean doingStateReported) {
        this.doingStateReported = doingStateReported;
    }

    public boolean isDoneStateReported() {
        return doneStateReported;
    }

    public void setDoneStateReported(boolean doneStateReported) {
        this.doneStateReported = doneStateReported;
    }
}

package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.network.a.a.j;

/** Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not rebuilt here. */
public interface TapsellNativeVideoAdRequestListener {
    void onAdAvailable(j videoSuggestion);

    void onError(String reason);

    void onNoAdAvailable();

    void onNoNetwork();
}

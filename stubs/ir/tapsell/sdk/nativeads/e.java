package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.network.a.a.g;

/** Stand-in for the ad SDK's native banner request callbacks: the SDK is its maker's and an ad service, not rebuilt here. */
public interface e {
    /** No ad for the zone. */
    void a();

    void a(g bannerSuggestion);

    void a(String error);

    /** No network. */
    void b();
}

package ir.tapsell.sdk;

/** Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not rebuilt here. */
public interface TapsellReactNativeListener {
    void onAdAvailable(String zoneId, String adId);

    void onAdShowFinished(String zoneId, String adId, boolean completed, boolean rewarded);

    void onClosed(String zoneId, String adId);

    void onError(String zoneId, String message);

    void onExpiring(String zoneId, String adId);

    void onNoAdAvailable(String zoneId);

    void onNoNetwork(String zoneId);

    void onOpened(String zoneId, String adId);
}

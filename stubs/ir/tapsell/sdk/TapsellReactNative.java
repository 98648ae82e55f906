package ir.tapsell.sdk;

/**
 * Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not
 * rebuilt here. The SDK's interstitial events go to the listener of the most recently made instance.
 */
public class TapsellReactNative {
    static TapsellReactNativeListener listener;

    public static TapsellReactNative newInstance(TapsellReactNativeListener listener) {
        TapsellReactNative.listener = listener;
        return new TapsellReactNative();
    }
}

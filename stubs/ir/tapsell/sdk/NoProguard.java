package ir.tapsell.sdk;

/** Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not rebuilt here. */
public interface NoProguard {
}

package ir.tapsell.sdk.bannerads;

/** Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not rebuilt here. */
public enum TapsellBannerType {
    BANNER_320x50(1), BANNER_320x100(2), BANNER_250x250(3), BANNER_300x250(4);

    private final int value;

    TapsellBannerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package ir.tapsell.sdk;

/** Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not rebuilt here. */
public class TapsellAdRequestOptions {
    /** 1 cached, 2 streamed. */
    private int cacheType;

    public int getCacheType() {
        return cacheType;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }
}

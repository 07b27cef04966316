package com.google.android.gms.ads.nativead;

/**
 * Stand-in for play-services-ads' NativeAd: the assets of a loaded native ad. The stand-in SDK
 * never fills, so none is ever made.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

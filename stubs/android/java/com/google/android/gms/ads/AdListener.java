package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdListener: events of a banner (and native) ad.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}

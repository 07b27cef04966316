package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdLoadCallback: told whether a full-screen ad loaded.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for play-services-ads' MobileAds: initialising completes at once, there being no ad
 * network to set up.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}

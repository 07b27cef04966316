package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' LoadAdError: the error a load callback gets. The stand-in SDK
 * never fills, so every load ends with one (see {@link NoFill}).
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

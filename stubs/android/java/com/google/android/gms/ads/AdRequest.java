package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdRequest: the request handed to each load; carries nothing.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

/**
 * Part of the play-services-ads stand-in, not of the real SDK: no ad server can be had here, so
 * every load ends as a request without fill, reported later on the main thread as the SDK does.
 */
public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public static void report(Consumer<LoadAdError> onFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onFailedToLoad.accept(
                new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}

package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentForm; here only the home of its dismissal listener, consent never
 * being required.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

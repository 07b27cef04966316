package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentRequestParameters (the consent SDK is not served here): what a
 * consent update is asked with; the stand-in needs none of it, consent never being required.
 */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

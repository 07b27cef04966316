package com.google.android.ump;

/**
 * Stand-in for UMP's FormError: why a consent update or form failed. The stand-in never fails.
 */
public final class FormError {
    private FormError() {
    }
}

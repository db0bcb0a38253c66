/*
 * Stand-in for Google sign-in (not served here): the outcome of a sign-in, success or a failure
 * with its message (f). z0() tells success.
 */
package com.google.android.gms.common.api;

public final class Status {
    public final boolean success;
    public final String f;

    public Status(boolean success, String message) {
        this.success = success;
        this.f = message;
    }

    public boolean z0() {
        return success;
    }
}

/*
 * Stand-in for Google sign-in (not served here): the API exception of a failed call, with its status (e).
 */
package l.d.a.c.e.n;

import com.google.android.gms.common.api.Status;

public final class b extends Exception {
    public final Status e;

    public b(Status status) {
        super(status.f);
        this.e = status;
    }
}

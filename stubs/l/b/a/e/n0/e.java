/*
 * Stand-in for Google sign-in's helpers (not served here): a null check (L0) and the API
 * exception for a status (t1).
 */
package l.b.a.e.n0;

import com.google.android.gms.common.api.Status;

import l.d.a.c.e.n.b;

public final class e {
    public static <T> T L0(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static b t1(Status status) {
        return new b(status);
    }
}

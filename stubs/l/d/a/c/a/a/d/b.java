/*
 * Stand-in for Google sign-in (not served here): a sign-in result, its status (e) and account (f).
 */
package l.d.a.c.a.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class b {
    public final Status e;
    public final GoogleSignInAccount f;

    public b(Status status, GoogleSignInAccount account) {
        this.e = status;
        this.f = account;
    }
}

/*
 * Stand-in for Google sign-in (not served here): the sign-in client, with its context (a_5) and
 * options (c); d() tells which sign-in Intent fits, here always the plain one (2).
 */
package l.d.a.c.a.a.d;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a {
    public final Context a_5;
    public final Object c;

    public a(Context context, GoogleSignInOptions options) {
        this.a_5 = context;
        this.c = options;
    }

    public int d() {
        return 2;
    }
}

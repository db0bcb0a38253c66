/*
 * Stand-in for Google sign-in (not served here): its logger (a), the sign-in Intent (b) and the
 * reading of the result Intent (a(Intent)). A result carries the account under "googleSignInAccount"
 * on success, otherwise the failure's message under "googleSignInStatus".
 */
package l.d.a.c.a.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import l.d.a.c.a.a.d.b;

public final class g {
    public static final Logger a = new Logger();

    public static Intent b(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public static b a(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getSerializableExtra("googleSignInAccount");
        if (account != null) {
            return new b(new Status(true, null), account);
        }
        String message = data == null ? null : data.getStringExtra("googleSignInStatus");
        return new b(new Status(false, message == null ? "sign-in cancelled" : message), null);
    }

    public static final class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }
}

/*
 * Runs Google sign-in. onCreate rebuilds the default sign-in options with adjusted scopes, creates
 * the auth client from them, and makes the button start a sign-in activity with request code 123.
 * onActivityResult reads that result, opens SplashActivity and closes this screen, or shows an
 * error message when the try block throws.
 */
package me.prirara.animeindo.ui.login;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.appcompat.app.AppCompatActivity;

import app.anime.core.AppIds;
import app.anime.core.ext.ActivityExtensions;
import l.b.a.e.n0.e;
import l.d.a.c.a.a.d.c.g;
import l.d.a.c.e.t.f;

import me.prirara.animeindo.R;
import me.prirara.animeindo.ui.splash.SplashActivity;

public final class LoginActivity extends AppCompatActivity  {
    public GoogleSignInOptions signInOptions;
    public l.d.a.c.a.a.d.a authClient;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        IResultReceiver.v4(this);
        super.onCreate(savedInstanceState);
        // Builds the sign-in options from the defaults.
        GoogleSignInOptions defaults = GoogleSignInOptions.t;
        e.L0(defaults);
        // Every field of the default options is copied out so that a new options object can be
        // built with a changed scope set; the HashSet also drops duplicate scopes.
        ArrayList defaultScopes = defaults.f;
        Set scopes = new HashSet<>(defaultScopes);
        boolean serverAuthRequested = defaults.i;
        boolean forceRefresh = defaults.j;
        boolean idTokenRequested = defaults.h;
        String clientId = defaults.k;
        Account account = defaults.g;
        String domain = defaults.l_3;
        Map<Integer, l.d.a.c.a.a.d.c.a> extensions = GoogleSignInOptions.M0(defaults.m);
        String sessionId = defaults.n;
        scopes.add(GoogleSignInOptions.p);
        // When both the s and r scopes are present, r is removed, so the list never carries both.
        if (scopes.contains(GoogleSignInOptions.s) && scopes.contains(GoogleSignInOptions.r)) {
            scopes.remove(GoogleSignInOptions.r);
        }
        // For example, with the id-token flag true and no account, q is added; with the flag false
        // it is never added, whatever the scopes are.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q);
        }
        // The set is turned back into a list for the constructor, so scope order follows HashSet
        // iteration, not insertion order.
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, idTokenRequested, serverAuthRequested, forceRefresh, clientId, domain, extensions, sessionId);
        this.signInOptions = options;
        kotlin.jvm.internal.Intrinsics.checkNotNull(options);
        e.L0(options);
        this.authClient = new l.d.a.c.a.a.d.a(this, options);
        this.setContentView(R.layout.activity_login);
        int sign_in_button = AppIds.sign_in_button;
        // Inline per-activity view cache: the map is created on first use, and each id is looked
        // up once and then read from viewCache.
        if(viewCache == null) {
           viewCache = new HashMap();
        }
        View view = (View) viewCache.get(sign_in_button);
        if(view == null) {
           view = findViewById(sign_in_button);
           viewCache.put(sign_in_button, view);
        }
        ((SignInButton)view).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoginActivity activity = LoginActivity.this;
                l.d.a.c.a.a.d.a client = activity.authClient;
                Intent intent;
                if (client != null) {
                    Context context = client.a_5;
                    // Picks the sign-in intent that fits the available implementation.
                    switch (l.d.a.c.a.a.d.h.a_5[client.d() - 1]) {
                        // The table is indexed by client.d() minus one, so a d() value of 1 reads
                        // entry 0; all three branches build the intent the same way and differ
                        // only in the action set on it.
                        case 1:
                            {
                                GoogleSignInOptions clientOptions = (GoogleSignInOptions) client.c;
                                g.a.a("getFallbackSignInIntent()");
                                intent = g.b(context, clientOptions);
                                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                                break;
                            }
                        case 2:
                            intent = g.b(context, (GoogleSignInOptions) client.c);
                            break;
                        default:
                            {
                                GoogleSignInOptions clientOptions = (GoogleSignInOptions) client.c;
                                g.a.a("getNoImplementationSignInIntent()");
                                intent = g.b(context, clientOptions);
                                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                                break;
                            }
                    }
                } else {
                    intent = null;
                }
                // Request code 123 must match the check in onActivityResult, or the result is
                // ignored.
                activity.startActivityForResult(intent, 123);
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 123) {
           try {
              l.d.a.c.a.a.d.b result = g.a(data);
              // The I0 branch is taken only when result.e.z0() is true and an account came back;
              // otherwise H0 is built from e.t1(result.e). Either way j is then called with the
              // exception class that is caught below.
              GoogleSignInAccount account = result.f;
              (result.e.z0() && account != null
                 ? f.I0(account)
                 : f.H0(e.t1(result.e))).j(l.d.a.c.e.n.b.class);
              // Reached only if nothing in the try block threw; finish then drops the login screen
              // so that back does not return to it.
              ActivityExtensions.launch(this, SplashActivity.class, false, null);
              this.finish();
           } catch (l.d.a.c.e.n.b exception) {
              // The Indonesian text means "error, cannot log in" and is followed by exception.e.f;
              // the user stays on this screen and can try again.
              ActivityExtensions.showMessage("Error tidak bisa login: "+exception.e.f);
           }
        }
    }
    public HashMap viewCache;
}

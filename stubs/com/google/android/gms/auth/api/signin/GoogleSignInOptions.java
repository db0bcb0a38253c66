/*
 * Stand-in for Google sign-in (not served here): the options a sign-in asks with, under the
 * field names LoginActivity reads. t holds the defaults; p, q, r and s are scopes.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import l.d.a.c.a.a.d.c.a;

public final class GoogleSignInOptions {
    public static final String p = "profile";
    public static final String q = "openid";
    public static final String r = "games";
    public static final String s = "games_lite";
    public static final GoogleSignInOptions t =
            new GoogleSignInOptions(3, new ArrayList<>(), null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList f;
    public final Account g;
    public final boolean h;
    public final boolean i;
    public final boolean j;
    public final String k;
    public final String l_3;
    public final ArrayList<a> m;
    public final String n;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthRequested, boolean forceRefresh, String clientId, String domain,
                               Map<Integer, a> extensions, String sessionId) {
        this.f = scopes;
        this.g = account;
        this.h = idTokenRequested;
        this.i = serverAuthRequested;
        this.j = forceRefresh;
        this.k = clientId;
        this.l_3 = domain;
        this.m = new ArrayList<>(extensions.values());
        this.n = sessionId;
    }

    /** The extensions' list form as a map keyed by each extension's type. */
    public static Map<Integer, a> M0(ArrayList<a> extensions) {
        Map<Integer, a> map = new HashMap<>();
        for (a extension : extensions) {
            map.put(extension.type, extension);
        }
        return map;
    }
}

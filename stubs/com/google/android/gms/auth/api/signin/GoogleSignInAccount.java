/*
 * Stand-in for Google sign-in (not served here): the signed-in account that a sign-in result
 * Intent carries.
 */
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

public final class GoogleSignInAccount implements Serializable {
    public final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }
}

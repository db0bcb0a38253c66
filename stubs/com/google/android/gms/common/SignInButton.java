/*
 * Stand-in for Google sign-in's button (not served here): a plain Button that reads "Sign in".
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain Button here, unlike Google's SignInButton, which is a FrameLayout showing a branded
 * button.
 */
public final class SignInButton extends Button {
    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in");
    }
}

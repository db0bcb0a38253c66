/*
 * Stand-in for a start-up hook that was injected into the build this code came from.
 * It does nothing; AnimeIndoAPP calls it first thing in onCreate.
 */
package com.androidx;

import android.content.Context;

public final class __ {
    public static void DoSmth(Context context) {
    }
}

/*
 * Stand-in for a start-up hook that was injected into the build this code came from.
 * It does nothing; the activities call it first thing in onCreate.
 */
package android.support;

import android.app.Activity;

public final class IResultReceiver {
    public static void v4(Activity activity) {
    }
}

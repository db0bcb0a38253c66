/*
 * Stand-in for Firebase Cloud Messaging's service, which can't be had here: a plain Service that
 * binds to nothing; the push server would hand a new token to onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

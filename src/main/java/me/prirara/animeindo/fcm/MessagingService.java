/*
 * Receives Firebase Cloud Messaging callbacks; onNewToken only rejects a null token and neither
 * stores nor sends the new token.
 */
package me.prirara.animeindo.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
    }
}

package me.prirara.animeindo.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import r.o.b.f;

public final class MessagingService extends FirebaseMessagingService {

    // Token callback: the token is only null-checked and not used further.
    @Override
    public void g(String token) {
        // The token is only null-checked here and is not stored or sent anywhere.
        f.e(token, "token");
    }
}

// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain service whose
// callbacks the app overrides; nothing pushes here, so messages reach it only when delivered by hand.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder in this stub, so the service cannot be bound.
        return null;
    }
}

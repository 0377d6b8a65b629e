// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging needs Google Play services
// and a Firebase project, neither here): a plain Service whose onMessageReceived the app overrides. Nothing
// delivers messages here; a test can start the app's subclass and call onMessageReceived with a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

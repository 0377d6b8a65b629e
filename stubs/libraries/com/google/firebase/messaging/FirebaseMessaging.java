// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging is served, but it needs an
// initialised FirebaseApp from a Firebase project's configuration and Google Play services, neither here).
// subscribeToTopic only records the topic and completes at once; getToken hands out this install's token, made
// once at random; no message ever arrives from a server.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new CopyOnWriteArraySet<>();

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    @NonNull
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}

// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging can't run here): a push message made
// from a Bundle. Keys "gcm.n.title" and "gcm.n.body" make its notification; every other key that doesn't start
// with "gcm." or "google." is a data entry (getData()).
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    public static final String KEY_TITLE = "gcm.n.title";
    public static final String KEY_BODY = "gcm.n.body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    @SuppressWarnings("deprecation")
    public RemoteMessage(@NonNull Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        String title = bundle.getString(KEY_TITLE);
        String body = bundle.getString(KEY_BODY);
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    @NonNull
    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}

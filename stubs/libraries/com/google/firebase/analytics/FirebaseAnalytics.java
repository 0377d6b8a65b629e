// Stand-in for Firebase Analytics' FirebaseAnalytics (served in play-services-measurement-api, but it needs an
// initialised FirebaseApp from a Firebase project's google-services configuration, which doesn't exist here).
// A plain stand-in: logEvent writes the event to the Android log and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        return INSTANCE;
    }

    static FirebaseAnalytics instance() {
        return INSTANCE;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        Log.d(TAG, "event " + name + (params == null ? "" : " " + params));
    }
}

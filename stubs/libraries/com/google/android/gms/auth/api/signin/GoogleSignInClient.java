// Stand-in for play-services-auth's GoogleSignInClient (see GoogleSignIn): makes the sign-in screen's intent and
// signs out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /** The action of the sign-in screen's intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The sign-in screen; its result Intent names the chosen account (see GoogleSignIn). */
    @NonNull
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra("serverClientId", options.getServerClientId())
                .putExtra("requestEmail", options.isEmailRequested())
                .putExtra("callingPackage", context.getPackageName());
    }

    @NonNull
    public Task<Void> signOut() {
        GoogleSignIn.signedOut();
        return Tasks.forResult(null);
    }
}

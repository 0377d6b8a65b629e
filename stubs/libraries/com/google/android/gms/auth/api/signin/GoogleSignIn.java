// Stand-in for play-services-auth's GoogleSignIn (com.google.android.gms:play-services-auth; Google sign-in is a
// remote service with its own sign-in screen in Google Play services, neither available here).
// The app starts GoogleSignInClient.getSignInIntent() for a result (action
// "com.google.android.gms.auth.GOOGLE_SIGN_IN") and hands the result Intent to getSignedInAccountFromIntent.
// How a test supplies the account chosen in that screen: answer the started intent with a result Intent that
// carries the String extra "email" (the account's address; "displayName" optional), e.g. under Robolectric
//   shadowOf(activity).receiveResult(startedIntent, Activity.RESULT_OK, new Intent().putExtra("email", "ann@example.com"))
// The task then succeeds with that account, whose getIdToken() is the unsigned text "google:" + email
// ("google:ann@example.com"); the backend stand-in checks that. A missing Intent or e-mail means the user backed
// out: the task fails with ApiException status 12501 (sign-in cancelled). The last account signed in is
// kept until signOut.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /** Google's status code for a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static volatile GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Activity activity, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(@NonNull Context context) {
        return lastAccount;
    }

    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null || email.trim().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(email.trim(), data.getStringExtra("displayName"));
        lastAccount = account;
        return Tasks.forResult(account);
    }

    static void signedOut() {
        lastAccount = null;
    }
}

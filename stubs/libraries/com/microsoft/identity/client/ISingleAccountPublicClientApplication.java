// Stand-in for MSAL's ISingleAccountPublicClientApplication (see PublicClientApplication): the app's single
// Microsoft account — which one is signed in, signing in, signing out.
package com.microsoft.identity.client;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.identity.client.exception.MsalException;

public interface ISingleAccountPublicClientApplication extends IPublicClientApplication {

    void getCurrentAccountAsync(@NonNull CurrentAccountCallback callback);

    /** Blocks; call it off the main thread. True when no account is signed in any more. */
    boolean signOut();

    void signIn(@NonNull Activity activity, @Nullable String loginHint, @NonNull String[] scopes,
                @NonNull AuthenticationCallback callback);

    interface CurrentAccountCallback {
        void onAccountLoaded(@Nullable IAccount activeAccount);

        void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount);

        void onError(@NonNull MsalException exception);
    }
}

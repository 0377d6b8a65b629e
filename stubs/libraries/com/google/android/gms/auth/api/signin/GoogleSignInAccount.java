// Stand-in for play-services-auth's GoogleSignInAccount (see GoogleSignIn): the account chosen in the sign-in
// screen. Its id token is the unsigned text "google:<email>", which the backend stand-in reads to know the account.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

public class GoogleSignInAccount {

    static final String ID_TOKEN_PREFIX = "google:";

    private final String email;
    private final String displayName;

    GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getIdToken() {
        return ID_TOKEN_PREFIX + email;
    }
}

// Stand-in for MSAL's AuthenticationCallback (see PublicClientApplication): how an interactive sign-in ends.
package com.microsoft.identity.client;

import androidx.annotation.NonNull;

import com.microsoft.identity.client.exception.MsalException;

public interface AuthenticationCallback {
    void onSuccess(@NonNull IAuthenticationResult authenticationResult);

    void onError(@NonNull MsalException exception);

    void onCancel();
}

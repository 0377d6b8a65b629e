// Stand-in for MSAL's IAuthenticationResult (see PublicClientApplication): the result of a sign-in.
package com.microsoft.identity.client;

import androidx.annotation.NonNull;

public interface IAuthenticationResult {
    @NonNull
    IAccount getAccount();
}

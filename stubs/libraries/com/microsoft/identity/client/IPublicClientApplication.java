// Stand-in for MSAL's IPublicClientApplication (see PublicClientApplication) and its creation listener.
package com.microsoft.identity.client;

import androidx.annotation.NonNull;

import com.microsoft.identity.client.exception.MsalException;

public interface IPublicClientApplication {

    interface ISingleAccountApplicationCreatedListener {
        void onCreated(@NonNull ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}

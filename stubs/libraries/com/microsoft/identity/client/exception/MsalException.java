// Stand-in for MSAL's com.microsoft.identity.client.exception.MsalException (Microsoft sign-in is a remote
// service; see PublicClientApplication): an MSAL error with its error code.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {

    private final String errorCode;

    public MsalException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}

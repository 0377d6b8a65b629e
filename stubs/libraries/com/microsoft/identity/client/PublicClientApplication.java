// Stand-in for MSAL's PublicClientApplication (com.microsoft.identity.client:msal: Microsoft sign-in is a remote
// service; msal 8.5.0 is served but needs com.microsoft.device.display:display-mask, which isn't, and its sign-in
// screen is Microsoft's web page). createSingleAccountPublicClientApplication reads the app's JSON configuration
// resource (it needs a "client_id"; "account_mode" must be SINGLE when given) and reports the application, or an
// "invalid_configuration" error, on the main thread. The application has no account: getCurrentAccountAsync
// loads none, signOut succeeds, and signIn — there is no sign-in screen here — answers on the main thread through
// AuthenticationCallback.onError with error code "no_sign_in_screen".
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PublicClientApplication {

    private PublicClientApplication() {
    }

    public static void createSingleAccountPublicClientApplication(
            @NonNull Context context, int configFileResourceId,
            @NonNull IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        MsalException error = null;
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            JSONObject config = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            if (config.optString("client_id").trim().isEmpty()) {
                error = new MsalException("invalid_configuration", "client_id is missing from the configuration");
            } else if (config.has("account_mode") && !"SINGLE".equals(config.optString("account_mode"))) {
                error = new MsalException("invalid_configuration", "account_mode is not SINGLE");
            }
        } catch (IOException | JSONException | RuntimeException e) {
            error = new MsalException("invalid_configuration", "Cannot read the configuration: " + e);
        }
        final MsalException failure = error;
        onMain(() -> {
            if (failure == null) {
                listener.onCreated(new SingleAccountApplication());
            } else {
                listener.onError(failure);
            }
        });
    }

    private static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static final class SingleAccountApplication implements ISingleAccountPublicClientApplication {

        @Override
        public void getCurrentAccountAsync(@NonNull CurrentAccountCallback callback) {
            onMain(() -> callback.onAccountLoaded(null));
        }

        @Override
        public boolean signOut() {
            return true;
        }

        @Override
        public void signIn(@NonNull Activity activity, @Nullable String loginHint, @NonNull String[] scopes,
                           @NonNull AuthenticationCallback callback) {
            onMain(() -> callback.onError(new MsalException("no_sign_in_screen",
                    "Microsoft sign-in is not available on this device")));
        }
    }
}

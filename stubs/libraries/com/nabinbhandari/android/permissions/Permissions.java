// Stand-in for Android-Permissions' com.nabinbhandari.android.permissions.Permissions (JCenter only, not served).
// check(...) asks Android for the permissions not yet held, through the calling activity's result registry
// (ActivityResultContracts.RequestMultiplePermissions), and reports to the PermissionHandler: onGranted when all
// are granted, onBlocked (then onDenied unless it returns true) for ones denied with "don't ask again",
// onDenied for the rest. A non-empty rationale is shown in a dialog first when Android says it should be.
// Under Robolectric a test grants permissions up front (ShadowApplication.grantPermissions) or answers the
// request through the activity's onRequestPermissionsResult.
package com.nabinbhandari.android.permissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks for permissions through the calling ComponentActivity's result registry. The library
 * instead starts its own permission activity, so it can ask from any Context.
 */
public final class Permissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private Permissions() {
    }

    /** Options of the permission request; the app uses the defaults. */
    public static class Options implements Serializable {
    }

    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        check(context, new String[]{permission}, rationale, null, handler);
    }

    /**
     * The options are ignored here, although the library's Options set the texts of its dialogs.
     */
    public static void check(final Context context, String[] permissions, String rationale, Options options,
                             final PermissionHandler handler) {
        final ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // Without a ComponentActivity behind the context, the permissions that are not yet held go
        // straight to onDenied here and the user is never asked.
        final ComponentActivity activity = findActivity(context);
        if (activity == null) {
            handler.onDenied(context, missing);
            return;
        }
        boolean explain = false;
        for (String permission : missing) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (explain && rationale != null && !rationale.trim().isEmpty()) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> request(activity, context, missing, handler))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.onDenied(context, missing))
                    .setOnCancelListener(dialog -> handler.onDenied(context, missing))
                    .show();
        } else {
            request(activity, context, missing, handler);
        }
    }

    private static void request(final ComponentActivity activity, final Context context,
                                final ArrayList<String> missing, final PermissionHandler handler) {
        final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        ActivityResultCallback<Map<String, Boolean>> callback = result -> {
            if (launcher.get() != null) {
                launcher.get().unregister();
            }
            ArrayList<String> denied = new ArrayList<>();
            ArrayList<String> blocked = new ArrayList<>();
            for (String permission : missing) {
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                        || Boolean.TRUE.equals(result.get(permission))) {
                    continue;
                }
                denied.add(permission);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    blocked.add(permission);
                }
            }
            if (denied.isEmpty()) {
                handler.onGranted();
            } else if (blocked.isEmpty() || !handler.onBlocked(context, blocked)) {
                handler.onDenied(context, denied);
            }
        };
        launcher.set(activity.getActivityResultRegistry().register(
                "nabinbhandari.permissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), callback));
        launcher.get().launch(missing.toArray(new String[0]));
    }

    private static ComponentActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}

// Stand-in for Android-Permissions' com.nabinbhandari.android.permissions.PermissionHandler (JCenter only, not
// served). Permissions.check reports here: onGranted when every permission is held, onBlocked for permissions
// the user denied with "don't ask again" (return true when handled), onDenied otherwise.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    /** By default tells the user that the permission was denied. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        if (context != null) {
            Toast.makeText(context, "Permission denied.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Returns true when it handled the blocked permissions; false lets onDenied run. */
    public boolean onBlocked(Context context, ArrayList<String> blockedList) {
        return false;
    }
}

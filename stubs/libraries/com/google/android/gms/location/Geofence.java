// Stand-in for play-services-location's Geofence (see FusedLocationProviderClient; the app registers no
// geofences, it only reads GeofencingEvent): a watched area, named by its request id, and the transition types.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;

    @NonNull
    String getRequestId();
}

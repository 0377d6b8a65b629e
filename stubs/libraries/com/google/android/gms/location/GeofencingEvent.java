// Stand-in for play-services-location's GeofencingEvent (see FusedLocationProviderClient; nothing registers
// geofences here, so only a test sends such an intent). fromIntent reads these extras and gives null when the
// intent has neither "geofence.transition" nor "geofence.error_code":
//   "geofence.transition"          int, Geofence.GEOFENCE_TRANSITION_ENTER / _EXIT / _DWELL
//   "geofence.error_code"          int, a GeofenceStatusCodes code when monitoring failed
//   "geofence.request_ids"         String[] (or ArrayList<String>), the triggering geofences' request ids
//   "geofence.triggering_location" android.location.Location
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("deprecation")
public class GeofencingEvent {

    /**
     * These extra names belong to this stub alone; the library reads differently named extras, so
     * an intent built for the real class carries nothing this stub picks up.
     */
    private static final String EXTRA_TRANSITION = "geofence.transition";
    private static final String EXTRA_ERROR_CODE = "geofence.error_code";
    private static final String EXTRA_REQUEST_IDS = "geofence.request_ids";
    private static final String EXTRA_LOCATION = "geofence.triggering_location";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggeringGeofences,
                            Location triggeringLocation) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    @Nullable
    public static GeofencingEvent fromIntent(@NonNull Intent intent) {
        if (intent == null || !(intent.hasExtra(EXTRA_TRANSITION) || intent.hasExtra(EXTRA_ERROR_CODE))) {
            return null;
        }
        List<String> ids = null;
        String[] idArray = intent.getStringArrayExtra(EXTRA_REQUEST_IDS);
        if (idArray != null) {
            ids = Arrays.asList(idArray);
        } else if (intent.getStringArrayListExtra(EXTRA_REQUEST_IDS) != null) {
            ids = intent.getStringArrayListExtra(EXTRA_REQUEST_IDS);
        }
        List<Geofence> geofences = null;
        if (ids != null) {
            geofences = new ArrayList<>();
            for (final String id : ids) {
                // Each geofence only answers its request id, because this stub's Geofence
                // interface declares nothing else, unlike the library's.
                geofences.add(() -> id);
            }
        }
        return new GeofencingEvent(intent.getIntExtra(EXTRA_ERROR_CODE, -1),
                intent.getIntExtra(EXTRA_TRANSITION, -1), geofences,
                (Location) intent.getParcelableExtra(EXTRA_LOCATION));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    @Nullable
    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    @Nullable
    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}

// Stand-in for play-services-location's LocationCallback (see FusedLocationProviderClient): receives the fixes
// requested with FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {
    public void onLocationResult(@NonNull LocationResult result) {
    }
}

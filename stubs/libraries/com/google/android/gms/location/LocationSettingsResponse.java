// Stand-in for play-services-location's LocationSettingsResponse (see FusedLocationProviderClient): the answer of
// a successful SettingsClient.checkLocationSettings.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public class LocationSettingsResponse {

    private final LocationSettingsStates states;

    LocationSettingsResponse(LocationSettingsStates states) {
        this.states = states;
    }

    @NonNull
    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}

// Stand-in for play-services-location's LocationSettingsRequest (see FusedLocationProviderClient): the location
// requests whose needs SettingsClient.checkLocationSettings checks.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest {

    private final List<LocationRequest> requests;

    private LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = Collections.unmodifiableList(new ArrayList<>(requests));
    }

    @NonNull
    public List<LocationRequest> getLocationRequests() {
        return requests;
    }

    /**
     * The library's builder also offers addAllLocationRequests and setAlwaysShow; this one only
     * adds requests singly.
     */
    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();

        @NonNull
        public Builder addLocationRequest(@NonNull LocationRequest request) {
            requests.add(request);
            return this;
        }

        @NonNull
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests);
        }
    }
}

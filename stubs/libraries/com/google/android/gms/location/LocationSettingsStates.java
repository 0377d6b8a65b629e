// Stand-in for play-services-location's LocationSettingsStates (see FusedLocationProviderClient): what a successful
// SettingsClient check hands on; the app reads none of its members.
package com.google.android.gms.location;

public final class LocationSettingsStates {

    LocationSettingsStates() {
    }
}

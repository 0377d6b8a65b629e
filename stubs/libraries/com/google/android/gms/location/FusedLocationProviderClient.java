// Stand-in for play-services-location's FusedLocationProviderClient. The served play-services-location 21.3.0
// talks to Google Play services, which Robolectric (and a phone without them) doesn't have, so its updates never
// come. This one hands on to Android's LocationManager (of the application context): requestLocationUpdates
// listens to every provider of the device except the passive one (only the passive one for a passive request)
// and passes each fix at once to the LocationCallback on the given Looper, as a one-fix LocationResult;
// removeLocationUpdates stops that. Under Robolectric a test moves the device with
// shadowOf(application.getSystemService(LocationManager.class)).simulateLocation(location) (e.g. provider "gps").
// Without location permission the returned task fails with the SecurityException.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final Map<LocationCallback, List<LocationListener>> LISTENERS = new IdentityHashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    @NonNull
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback,
                                             @Nullable Looper looper) {
        removeLocationUpdates(callback);
        Looper target = looper != null ? looper : Looper.getMainLooper();
        List<String> providers = new ArrayList<>();
        for (String provider : locationManager.getAllProviders()) {
            boolean passive = LocationManager.PASSIVE_PROVIDER.equals(provider);
            if (passive == (request.getPriority() == Priority.PRIORITY_PASSIVE)) {
                providers.add(provider);
            }
        }
        List<LocationListener> listeners = new ArrayList<>();
        try {
            for (String provider : providers) {
                LocationListener listener = location -> {
                    List<android.location.Location> fix = new ArrayList<>();
                    fix.add(location);
                    callback.onLocationResult(LocationResult.create(fix));
                };
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, target);
                listeners.add(listener);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            for (LocationListener listener : listeners) {
                locationManager.removeUpdates(listener);
            }
            return Tasks.forException(e);
        }
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listeners);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        List<LocationListener> listeners;
        synchronized (LISTENERS) {
            listeners = LISTENERS.remove(callback);
        }
        if (listeners != null) {
            for (LocationListener listener : listeners) {
                locationManager.removeUpdates(listener);
            }
        }
        return Tasks.forResult(null);
    }
}

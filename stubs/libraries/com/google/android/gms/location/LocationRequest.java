// Stand-in for play-services-location's LocationRequest (see FusedLocationProviderClient for why): how often and
// how accurately location updates are wanted. Both the deprecated create()/setInterval/setFastestInterval/
// setPriority form and Builder(intervalMillis).setPriority(..).build() are used by the app.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    public static final int PRIORITY_LOW_POWER = Priority.PRIORITY_LOW_POWER;
    public static final int PRIORITY_NO_POWER = Priority.PRIORITY_PASSIVE;

    private int priority;
    private long interval;
    private long fastestInterval;

    private LocationRequest(int priority, long interval, long fastestInterval) {
        this.priority = priority;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
    }

    /** @deprecated as in play-services-location; use Builder. */
    @Deprecated
    @NonNull
    public static LocationRequest create() {
        return new LocationRequest(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 60 * 60 * 1000L, 10 * 60 * 1000L);
    }

    public int getPriority() {
        return priority;
    }

    @Deprecated
    @NonNull
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    @Deprecated
    @NonNull
    public LocationRequest setInterval(long millis) {
        // play-services-location sets the fastest interval to a sixth of the interval unless
        // setFastestInterval was called; this stub only lowers it to the interval when it is
        // larger, so create().setInterval(60000) leaves a fastest interval of 60000, not 10000.
        interval = millis;
        if (fastestInterval > millis) {
            fastestInterval = millis;
        }
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    @Deprecated
    @NonNull
    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public static final class Builder {
        private final long intervalMillis;
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

        public Builder(long intervalMillis) {
            if (intervalMillis < 0) {
                throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
            }
            this.intervalMillis = intervalMillis;
        }

        @NonNull
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        @NonNull
        public LocationRequest build() {
            return new LocationRequest(priority, intervalMillis, intervalMillis);
        }
    }
}

// Stand-in for the Play Services location class LocationRequest: its client needs the Play services
// app, which is not here. The fitness creators only read it through its CREATOR: it parcels as an
// empty object. The location callers set its interval, fastest interval and priority; the device-side
// FusedLocationProviderApi asks the LocationManager for updates at its interval.
package com.google.android.gms.location;

import com.google.android.gms.internal.EmptySafeParcelable;

public final class LocationRequest extends EmptySafeParcelable {
    public static final Creator<LocationRequest> CREATOR = EmptySafeParcelable.creator(LocationRequest::new, LocationRequest[]::new);

    /**
     * Starts at 0 here. Play Services defaults the interval to one hour.
     */
    public long interval;
    public long fastestInterval;
    public int priority;

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}

// Stand-in for the Play Services interface LocationListener: the fused location client needs the
// Google Play services app, which is not here. It receives the fixes FusedLocationProviderApi passes on.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}

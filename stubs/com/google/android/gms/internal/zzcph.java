// Stand-in for the Play Services nearby class zzcph, which is not served.
// It is read only through its CREATOR here: it carries no fields and parcels as an empty object.
package com.google.android.gms.internal;

public final class zzcph extends EmptySafeParcelable {
    public static final Creator<zzcph> CREATOR = EmptySafeParcelable.creator(zzcph::new, zzcph[]::new);
}

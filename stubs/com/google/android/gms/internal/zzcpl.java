// Stand-in for the Play Services nearby class zzcpl, which is not served.
// It is read only through its CREATOR here: it carries no fields and parcels as an empty object.
package com.google.android.gms.internal;

public final class zzcpl extends EmptySafeParcelable {
    public static final Creator<zzcpl> CREATOR = EmptySafeParcelable.creator(zzcpl::new, zzcpl[]::new);
}

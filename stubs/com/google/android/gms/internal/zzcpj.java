// Stand-in for the Play Services nearby class zzcpj, which is not served.
// It is read only through its CREATOR here: it carries no fields and parcels as an empty object.
package com.google.android.gms.internal;

public final class zzcpj extends EmptySafeParcelable {
    public static final Creator<zzcpj> CREATOR = EmptySafeParcelable.creator(zzcpj::new, zzcpj[]::new);
}

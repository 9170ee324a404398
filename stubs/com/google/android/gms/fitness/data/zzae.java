// Stand-in for the Play Services fitness class zzae, which is not served.
// It is read only through its CREATOR here: it carries no fields and parcels as an empty object.
package com.google.android.gms.fitness.data;

import com.google.android.gms.internal.EmptySafeParcelable;

public final class zzae extends EmptySafeParcelable {
    public static final Creator<zzae> CREATOR = EmptySafeParcelable.creator(zzae::new, zzae[]::new);
}

// Stand-in for the Play Services fitness class Session, which is not served.
// It is read only through its CREATOR here: it carries no fields and parcels as an empty object.
package com.google.android.gms.fitness.data;

import com.google.android.gms.internal.EmptySafeParcelable;

public final class Session extends EmptySafeParcelable {
    public static final Creator<Session> CREATOR = EmptySafeParcelable.creator(Session::new, Session[]::new);
}

// Stand-in for the Play Services fitness class Value, which is not served.
// It is read only through its CREATOR here: it carries no fields and parcels as an empty object.
package com.google.android.gms.fitness.data;

import com.google.android.gms.internal.EmptySafeParcelable;

public final class Value extends EmptySafeParcelable {
    public static final Creator<Value> CREATOR = EmptySafeParcelable.creator(Value::new, Value[]::new);
}

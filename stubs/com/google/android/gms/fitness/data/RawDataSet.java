// Stand-in for the Play Services fitness class RawDataSet, which is not served.
// It is read only through its CREATOR here: it carries no fields and parcels as an empty object.
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RawDataSet extends AbstractSafeParcelable {
    public static final Creator<RawDataSet> CREATOR = new Creator<RawDataSet>() {
        @Override
        public RawDataSet createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new RawDataSet();
        }

        @Override
        public RawDataSet[] newArray(int size) {
            return new RawDataSet[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}

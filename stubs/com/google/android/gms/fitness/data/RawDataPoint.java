// Stand-in for the Play Services fitness class RawDataPoint, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitness.data.parcel.RawDataPointCreator;

public final class RawDataPoint extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<RawDataPoint> CREATOR = new RawDataPointCreator();

    public final int versionCode;
    public final long firstTime;
    public final long secondTime;
    public final Value[] values;
    public final int firstIndex;
    public final int secondIndex;
    public final long thirdTime;
    public final long fourthTime;

    public RawDataPoint(int versionCode, long firstTime, long secondTime, Value[] values,
            int firstIndex, int secondIndex, long thirdTime, long fourthTime) {
        this.versionCode = versionCode;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.values = values;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdTime = thirdTime;
        this.fourthTime = fourthTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, firstTime);
        SafeParcelWriter.writeLong(parcel, 2, secondTime);
        SafeParcelWriter.writeTypedArray(parcel, 3, values, flags, false);
        SafeParcelWriter.writeInt(parcel, 4, firstIndex);
        SafeParcelWriter.writeInt(parcel, 5, secondIndex);
        SafeParcelWriter.writeLong(parcel, 6, thirdTime);
        SafeParcelWriter.writeLong(parcel, 7, fourthTime);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

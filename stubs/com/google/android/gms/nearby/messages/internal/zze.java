// Stand-in for the Play Services nearby class zze, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import nearby.messages.parcel.DistanceCreator;

public final class zze extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<zze> CREATOR = new DistanceCreator();

    public final int versionCode;
    public final int intValue;
    public final double doubleValue;

    public zze(int versionCode, int intValue, double doubleValue) {
        this.versionCode = versionCode;
        this.intValue = intValue;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, intValue);
        SafeParcelWriter.writeDouble(parcel, 3, doubleValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

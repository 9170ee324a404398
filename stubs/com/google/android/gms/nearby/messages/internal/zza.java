// Stand-in for the Play Services nearby class zza, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import nearby.messages.parcel.VersionCreator;

public final class zza extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<zza> CREATOR = new VersionCreator();

    public final int versionCode;
    public final int secondInt;
    public final int thirdInt;

    public zza(int versionCode, int secondInt, int thirdInt) {
        this.versionCode = versionCode;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, secondInt);
        SafeParcelWriter.writeInt(parcel, 3, thirdInt);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

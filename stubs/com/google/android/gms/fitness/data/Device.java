// Stand-in for the Play Services fitness class Device, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitness.data.parcel.DeviceCreator;

/**
 * Has public final fields and no getters, equals() or hashCode(), unlike the Play Services Device,
 * which offers getManufacturer(), getModel(), getUid() and getType() and compares by value.
 */
public final class Device extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<Device> CREATOR = new DeviceCreator();

    public final int versionCode;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int firstInt;
    public final int secondInt;

    public Device(int versionCode, String first, String second, String third, String fourth,
            int firstInt, int secondInt) {
        this.versionCode = versionCode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.writeString(parcel, 3, third, false);
        SafeParcelWriter.writeString(parcel, 4, fourth, false);
        SafeParcelWriter.writeInt(parcel, 5, firstInt);
        SafeParcelWriter.writeInt(parcel, 6, secondInt);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

// Stand-in for the Play Services people class zzg, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.people.protomodel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import people.protomodel.ContactFieldCreator;

public final class zzg extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<zzg> CREATOR = new ContactFieldCreator();

    public final int intValue;
    public final String text;
    public final Integer number;

    public zzg(int intValue, String text, Integer number) {
        this.intValue = intValue;
        this.text = text;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, intValue);
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.writeIntegerObject(parcel, 3, number, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

// Stand-in for the Play Services fitness class Field, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitness.data.parcel.FieldCreator;

// Inside the class, the simple name Field is SafeParcelable's inherited annotation, so this one is
// spelled out in full.
public final class Field extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<com.google.android.gms.fitness.data.Field> CREATOR =
            new FieldCreator();

    public final int versionCode;
    public final String name;
    public final int format;
    public final Boolean optional;

    public Field(int versionCode, String name, int format, Boolean optional) {
        this.versionCode = versionCode;
        this.name = name;
        this.format = format;
        this.optional = optional;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeInt(parcel, 2, format);
        SafeParcelWriter.writeBooleanObject(parcel, 3, optional, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

// Stand-in for the Play Services fitness class DataType, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import fitness.data.parcel.DataTypeCreator;

// Inside the class, the simple name Field is SafeParcelable's inherited annotation, so this one is
// spelled out in full.
public final class DataType extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<DataType> CREATOR = new DataTypeCreator();

    public final int versionCode;
    public final String name;
    public final List<com.google.android.gms.fitness.data.Field> fields;

    public DataType(int versionCode, String name,
            List<com.google.android.gms.fitness.data.Field> fields) {
        this.versionCode = versionCode;
        this.name = name;
        this.fields = fields;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeTypedList(parcel, 2, fields, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

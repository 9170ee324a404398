// Stand-in for the Play Services fitness class DataSource, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitness.data.parcel.DataSourceCreator;

/**
 * Has public final fields and no getters, equals() or hashCode(), unlike the Play Services
 * DataSource, which offers getDataType(), getDevice() and getStreamName() and compares by value.
 */
public final class DataSource extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<DataSource> CREATOR = new DataSourceCreator();

    public final int versionCode;
    public final DataType dataType;
    public final String name;
    public final int type;
    public final Device device;
    public final Application application;
    public final String identifier;
    public final int[] codes;

    public DataSource(int versionCode, DataType dataType, String name, int type, Device device,
            Application application, String identifier, int[] codes) {
        this.versionCode = versionCode;
        this.dataType = dataType;
        this.name = name;
        this.type = type;
        this.device = device;
        this.application = application;
        this.identifier = identifier;
        this.codes = codes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, dataType, flags, false);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeInt(parcel, 3, type);
        SafeParcelWriter.writeParcelable(parcel, 4, device, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, application, flags, false);
        SafeParcelWriter.writeString(parcel, 6, identifier, false);
        SafeParcelWriter.writeIntArray(parcel, 8, codes, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

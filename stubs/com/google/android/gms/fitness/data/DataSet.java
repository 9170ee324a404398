// Stand-in for the Play Services fitness class DataSet, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import fitness.data.parcel.DataSetCreator;

/**
 * Has public final fields and no getters, equals() or hashCode(), unlike the Play Services
 * DataSet, which offers getDataSource(), getDataType() and getDataPoints() and compares by value.
 */
public final class DataSet extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<DataSet> CREATOR = new DataSetCreator();

    public final int versionCode;
    public final DataSource dataSource;
    public final DataType dataType;
    public final List<RawDataPoint> rawDataPoints;
    public final List<DataSource> dataSources;
    public final boolean flag;

    public DataSet(int versionCode, DataSource dataSource, DataType dataType,
            List<RawDataPoint> rawDataPoints, List<DataSource> dataSources, boolean flag) {
        this.versionCode = versionCode;
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.rawDataPoints = rawDataPoints;
        this.dataSources = dataSources;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, dataSource, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, dataType, flags, false);
        SafeParcelWriter.writeList(parcel, 3, rawDataPoints, false);
        SafeParcelWriter.writeTypedList(parcel, 4, dataSources, false);
        SafeParcelWriter.writeBoolean(parcel, 5, flag);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

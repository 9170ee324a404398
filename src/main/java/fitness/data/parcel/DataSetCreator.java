/*
 * Rebuilds a DataSet from a SafeParcel-encoded Parcel. The object header gives the offset where
 * this object's payload ends. The loop then reads one field header at a time and sends it by field
 * id to the matching reader, keeping each value in a local. Once the end offset is reached, all
 * the locals go to the DataSet constructor. Nested DataSource and DataType values are decoded by
 * their own CREATOR objects, so their layout is defined there, not here.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.RawDataPoint;

import java.util.ArrayList;

public final class DataSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes this object's header and returns the absolute position
        // where its payload stops; the loop must not read past it, or it would eat fields that
        // belong to an enclosing object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Starts as an empty list, not null, because readList appends into it; a parcel without
        // field 3 still yields an empty list, while dataSources stays null when field 4 is absent.
        ArrayList<RawDataPoint> rawDataPoints = new ArrayList<>();
        ArrayList dataSources = null;
        DataType dataType = null;
        DataSource dataSource = null;
        int versionCode = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header, e.g. a header of 0x000803E8
            // masks to 0x03E8 = 1000, the version code field.
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    dataSource = SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
                    continue;
                }
                case 2: {
                    dataType = SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
                    continue;
                }
                case 3: {
                    // The class loader of this creator is handed over so the parcelable elements
                    // of the list can be resolved while reading.
                    SafeParcelReader.readList(parcel, header, rawDataPoints, this.getClass().getClassLoader());
                    continue;
                }
                case 4: {
                    dataSources = SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                    continue;
                }
                case 5: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 1000: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    // Ids without a case are skipped using the size encoded in their header, so a
                    // writer that adds fields does not break this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Fails if the fields did not finish exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataSet(versionCode, dataSource, dataType, rawDataPoints, dataSources, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataSet[size];
    }
}

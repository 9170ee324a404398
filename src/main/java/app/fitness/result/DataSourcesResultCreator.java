/*
 * Decodes a DataSourcesResult from a Parcel in the SafeParcel layout, serving as the
 * Parcelable.Creator Android uses when unmarshalling it. createFromParcel reads the object header
 * for the end position, then reads tagged fields up to it, keeping a DataSource list, a Status and
 * a version. It passes them to the result's constructor, and newArray provides typed arrays.
 */
package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.result.DataSourcesResult;

import java.util.ArrayList;

public final class DataSourcesResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Null and 0 are the values the result receives for any id that never appears in the
        // parcel.
        ArrayList<DataSource> dataSources = null;
        Status status = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    dataSources = SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                    break;
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading must stop exactly at end here, or the parcel is rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataSourcesResult(version, dataSources, status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataSourcesResult[size];
    }
}

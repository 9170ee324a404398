/*
 * Rebuilds a DataReadResult from a SafeParcel-formatted Parcel for Android's Parcelable machinery.
 * createFromParcel walks tagged fields up to the end taken from the object header. Raw data sets
 * and raw buckets are appended into lists created up front, while the status, an int stored as
 * limit, data sources, data types and version are read into locals. All seven values go to the
 * result's constructor, and newArray allocates typed arrays.
 */
package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;

public final class DataReadResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These two lists start empty rather than null, so a parcel lacking field 1 or 3 still
        // yields an empty list; readList adds into them in place instead of returning a new list.
        ArrayList<RawDataSet> rawDataSets = new ArrayList<>();
        ArrayList<RawBucket> rawBuckets = new ArrayList<>();
        Status status = null;
        ArrayList<DataSource> dataSources = null;
        ArrayList<DataType> dataTypes = null;
        int version = 0;
        int limit = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    // The class loader of this creator is passed so readList can resolve the
                    // element classes it meets in the parcel.
                    SafeParcelReader.readList(parcel, header, rawDataSets, DataReadResultCreator.class.getClassLoader());
                    break;
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 3:
                    SafeParcelReader.readList(parcel, header, rawBuckets, DataReadResultCreator.class.getClassLoader());
                    break;
                // Id 4 has no case and falls to the default skip.
                case 5:
                    limit = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    dataSources = SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                    break;
                case 7:
                    dataTypes = SafeParcelReader.createTypedList(parcel, header, DataType.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataReadResult(version, rawDataSets, status, rawBuckets, limit, dataSources, dataTypes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataReadResult[size];
    }
}

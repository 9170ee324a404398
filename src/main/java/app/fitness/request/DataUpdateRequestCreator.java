/*
 * Rebuilds a DataUpdateRequest from a SafeParcel-encoded Parcel: two longs under ids 1 and 2, a
 * DataSet under 3, an IBinder under 4 and the version under 1000. The loop reads headers until the
 * position reaches the end offset from validateObjectHeader. ensureAtEnd then checks that the
 * position landed exactly there before the five values are passed on in version, start, end, data
 * set, binder order.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataUpdateRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Both longs default to 0 when fields 1 or 2 are missing.
        long startTime = 0;
        long endTime = 0;
        DataSet dataSet = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    // readLong checks that the header's size is 8 bytes before reading, so a field
                    // of a different size throws instead of being read as a long.
                    startTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    endTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    dataSet = SafeParcelReader.createParcelable(parcel, readInt, DataSet.CREATOR);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataUpdateRequest(versionCode, startTime, endTime, dataSet, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataUpdateRequest[size];
    }
}

package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a DataUpdateRequest with two longs, a DataSet and a binder.
 */
public final class DataUpdateRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int p = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        // Both longs default to 0 when fields 1 or 2 are missing. j comes from field 1 and j2 from
        // field 2.
        long j = 0;
        long j2 = 0;
        DataSet dataSet = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < p)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    dataSet = SafeParcelReader.createParcelable(parcel, readInt, DataSet.CREATOR);
                    break;
                case 4:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, p);
        // The constructor order matches the field ids 1 to 4, after the version.
        return new DataUpdateRequest(i, j, j2, dataSet, iBinder);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new DataUpdateRequest[i];
    }
}

/*
 * Rebuilds a zzai from a SafeParcel-encoded Parcel. The loop maps field 1 to a DataType decoded
 * through DataType.CREATOR, field 2 to an IBinder and field 1000 to the version, skipping any
 * other id. After ensureAtEnd, the three values go to the zzai constructor in version, data type,
 * binder order.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzai;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataTypeRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        IBinder binder = null;
        DataType dataType = null;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    // createParcelable uses the size in the header's upper half to bound the
                    // nested object, then moves the position past it, so the outer loop resumes
                    // right after the DataType.
                    dataType = SafeParcelReader.createParcelable(parcel, readInt, DataType.CREATOR);
                    break;
                case 2:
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
        return new zzai(versionCode, dataType, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzai[size];
    }
}

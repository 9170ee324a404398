/*
 * Rebuilds a zzf from a SafeParcel-encoded Parcel. It reads the object header to find where the
 * payload ends and walks each field header up to that point, keeping fields 1, 2, 4 and 1000 and
 * skipping any other id. It then checks that reading stopped exactly at the end and passes the
 * values to the zzf constructor.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzf;

public final class BinderDataTypeRequestCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        DataType dataType = null;
        int versionCode = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the field, so a header of 0x00080002 selects case 2. The
            // full header still goes to each reader, which takes the field's length from it.
            switch (0xFFFF & readInt) {
                case 1:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 2:
                    dataType = SafeParcelReader.createParcelable(parcel, readInt, DataType.CREATOR);
                    break;
                case 4:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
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
        return new zzf(versionCode, binder, dataType, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzf[size];
    }
}

/*
 * Rebuilds a zzj from a SafeParcel-encoded Parcel, reading fields up to the end given by the
 * object header. It takes a DataSet from field 1, a binder from field 2, a boolean from field 4
 * and the version code from field 1000, skips every other id, and checks the end before
 * constructing.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.zzj;

public final class DataSetRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DataSet dataSet = null;
        IBinder binder = null;
        boolean flag = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // There is no case 3, so a field 3 in the stream is skipped like any unknown id and
            // its content is dropped.
            switch (0xFFFF & readInt) {
                case 1:
                    dataSet = SafeParcelReader.createParcelable(parcel, readInt, DataSet.CREATOR);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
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
        return new zzj(versionCode, dataSet, binder, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}

/*
 * Rebuilds a zzbm from a SafeParcel-encoded Parcel: a DataType from field 1, a DataSource from
 * field 2, a binder from field 3 and the version code from field 1000. Fields are read until the
 * end the object header reports, and any other id is skipped.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzbm;

public final class DataTypeSourceRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DataType dataType = null;
        DataSource dataSource = null;
        IBinder binder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    // Each nested Parcelable is read through its own CREATOR and stays null when
                    // its field is absent.
                    dataType = SafeParcelReader.createParcelable(parcel, readInt, DataType.CREATOR);
                    break;
                case 2:
                    dataSource = SafeParcelReader.createParcelable(parcel, readInt, DataSource.CREATOR);
                    break;
                case 3:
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
        // Checks that the loop stopped exactly at the end position; a mismatch throws instead of
        // returning the partly read values.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbm(versionCode, dataType, dataSource, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbm[size];
    }
}

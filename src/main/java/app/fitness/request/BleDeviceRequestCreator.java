/*
 * Rebuilds a zzd from a SafeParcel-encoded Parcel by reading fields until the end position given
 * by the object header. Field 1 is a string, field 2 a BleDevice, field 3 a binder and field 1000
 * the version code. Unknown ids are skipped by their encoded length, so the position stays aligned
 * for the next header.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.request.zzd;

public final class BleDeviceRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        BleDevice bleDevice = null;
        IBinder binder = null;
        int versionCode = 0;
        // Absent fields keep their starting values of null or 0, and a repeated id overwrites the
        // earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    text = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    bleDevice = SafeParcelReader.createParcelable(parcel, readInt, BleDevice.CREATOR);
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
        // Throws if the reads did not finish exactly at the header's end, so a mis-sized field
        // fails here instead of returning half-read values.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzd(versionCode, text, bleDevice, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzd[size];
    }
}

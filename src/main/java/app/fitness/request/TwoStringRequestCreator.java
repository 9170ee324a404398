/*
 * Rebuilds a zzba from a SafeParcel-encoded Parcel: two strings from fields 1 and 2, a binder from
 * field 3 and the version code from field 1000. Fields are read up to the object end, and the
 * final position is then checked against it.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.request.zzba;

public final class TwoStringRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        IBinder binder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    // A missing string field leaves null, not an empty string, and a repeated id
                    // keeps only the last value.
                    firstString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, readInt);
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
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzba(versionCode, firstString, secondString, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a zzba array of the given size with every slot null; a negative size throws
        // NegativeArraySizeException.
        return new zzba[size];
    }
}

/*
 * Rebuilds a zzbg from a SafeParcel-encoded Parcel holding two binders in fields 1 and 2, plus the
 * version code in field 1000, reading until the end the object header gives.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.request.zzbg;

public final class TwoBinderRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        IBinder secondBinder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    // Both binders are read the same way, so only the field id decides which slot
                    // gets which; swapping the ids on the writing side swaps them here.
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 2:
                    secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws when the position is off the expected end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbg(versionCode, binder, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbg[size];
    }
}

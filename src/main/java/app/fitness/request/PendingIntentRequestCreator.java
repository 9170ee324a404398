/*
 * Rebuilds a zzbc from a SafeParcel-encoded Parcel, reading a PendingIntent from field 1, a binder
 * from field 2 and the version code from field 1000 until the end the object header reports.
 */
package app.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.request.zzbc;

public final class PendingIntentRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        IBinder binder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    // The PendingIntent is decoded with the platform's own CREATOR, nested inside
                    // this object's length-prefixed field.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Any other id is skipped by its encoded length, which keeps the position
                    // aligned for the next header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbc(versionCode, pendingIntent, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbc[size];
    }
}

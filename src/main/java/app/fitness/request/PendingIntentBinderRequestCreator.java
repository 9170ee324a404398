/*
 * Rebuilds a zzv from a SafeParcel-encoded Parcel. A PendingIntent under id 1 is decoded through
 * PendingIntent.CREATOR, a raw IBinder under id 2 is read directly, and the version comes from id
 * 1000; other ids are skipped by their encoded size. After ensureAtEnd, the three values go to the
 * zzv constructor, each null or 0 if its field was missing.
 */
package app.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.zzv;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentBinderRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {

        // end is absolute: the position just after the header plus the object's declared size. The
        // while test below therefore compares against a fixed offset, not a remaining count.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        PendingIntent pendingIntent = null;
        IBinder binder = null;
        // Field ids are read from the header in each pass. The loop stops once the position
        // reaches the end.
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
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
        return new zzv(versionCode, pendingIntent, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzv[size];
    }
}

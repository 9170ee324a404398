/*
 * Decodes a zzaq from a SafeParcel-encoded Parcel holding two binders and a PendingIntent: a
 * binder under id 1, the PendingIntent under 2, a second binder under 3 and the version under
 * 1000. Unknown ids are skipped by size. After ensureAtEnd checks that the read ended on the
 * object boundary, the values reach the zzaq constructor in field-id order.
 */
package app.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.zzaq;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentListenerRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {

        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        IBinder binder = null;
        PendingIntent pendingIntent = null;
        IBinder secondBinder = null;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    // readIBinder reads a strong binder and returns null when the header's size is
                    // 0, so a field written empty looks the same here as a missing one.
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 2:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 3:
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
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaq(versionCode, binder, pendingIntent, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaq[size];
    }
}

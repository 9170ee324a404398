/*
 * Rebuilds a zzr from a SafeParcel-encoded Parcel: a string under id 1, an IBinder under id 3 and
 * the version under id 1000. Id 2 has no case, so a field with that id is skipped by size like any
 * other unknown id. Missing values reach the zzr constructor as null or 0.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.zzr;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TaggedBinderRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Declared before the header is validated but assigned only inside the loop; createString
        // returns null for a size-0 field, the same result as when field 1 is absent.
        String text = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        IBinder binder = null;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    text = SafeParcelReader.createString(parcel, readInt);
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
        // Runs after the loop has consumed every field up to the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzr(versionCode, text, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}

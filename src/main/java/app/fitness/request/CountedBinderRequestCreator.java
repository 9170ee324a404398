/*
 * Decodes a zzag from a SafeParcel-encoded Parcel, reading the same two fields as
 * BinderRequestCreator: an IBinder under id 1 and the version under id 1000. Every other id falls
 * to the default branch and is skipped by its encoded size, and newArray returns typed zzag
 * arrays.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.zzag;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CountedBinderRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                // Field 1 is a binder; if it appears twice, the later read overwrites the earlier
                // one.
                case 1:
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
        // Ends the read at the end position taken before the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // An absent field 1 leaves binder null, and an absent field 1000 leaves versionCode at 0;
        // zzag gets whatever was read.
        return new zzag(versionCode, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzag[size];
    }
}

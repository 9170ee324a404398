/*
 * Rebuilds a zzz from a SafeParcel-encoded Parcel. createFromParcel walks the field headers up to
 * the object's end offset and keeps the binder (id 1) and version (id 1000), then hands both to
 * the zzz constructor. newArray supplies typed zzz arrays for the Parcelable.Creator contract.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.zzz;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Reads the object header and returns the absolute offset where this object's fields stop;
        // a malformed header throws before any field is read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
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
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzz(versionCode, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}

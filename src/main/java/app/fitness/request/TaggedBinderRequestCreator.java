package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.zzr;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a zzr from a parcel whose fields are tagged by id. Fields may come in any order, and
 * ids this reader does not know are skipped.
 */
public final class TaggedBinderRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String str = null;
        int p = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        IBinder iBinder = null;
        while (parcel.dataPosition() < p)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                // Field 1 is the string and field 3 is the binder. Id 2 is not read here, so it
                // falls to the default skip.
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop has consumed every field up to the end position p.
        SafeParcelReader.ensureAtEnd(parcel, p);
        return new zzr(i, str, iBinder);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzr[i];
    }
}

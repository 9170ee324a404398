/*
 * Rebuilds a PlusCommonExtras from a safe-parcel. Two strings come from fields 1 and 2 and an int
 * from field 1000, read until the end position from the object header; unknown ids are skipped.
 */
package plus.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.plus.internal.PlusCommonExtras;

public final class PlusCommonExtrasCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                // Field id 1000 fits in the low 16 bits of the header, so it is matched like any
                // small id. Its value goes first to the constructor even though it has the highest
                // id.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlusCommonExtras(versionCode, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlusCommonExtras[size];
    }
}

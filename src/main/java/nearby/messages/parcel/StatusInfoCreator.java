/*
 * Decodes a zzad with two strings and a version code from a SafeParcel-formatted Parcel. It walks
 * the field headers inside the object bounds, picks out ids 1, 2 and 1000, and skips the rest
 * before building the zzad.
 */
package nearby.messages.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.internal.zzad;

public final class StatusInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzad[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = readInt & 65535;
            // Id 1000 is the version code and is tested before the switch; ids 1 and 2 are the two
            // strings.
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        firstString = SafeParcelReader.createString(parcel, readInt);
                        break;
                    case 2:
                        secondString = SafeParcelReader.createString(parcel, readInt);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        // continue here acts like break, since nothing follows the switch in the
                        // loop body.
                        continue;
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If a string field is absent it is passed as null, and the version code is passed as 0.
        return new zzad(versionCode, firstString, secondString);
    }
}

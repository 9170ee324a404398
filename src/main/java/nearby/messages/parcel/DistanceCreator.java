/*
 * Decodes a zze holding a version code, an int and a double from a SafeParcel-formatted Parcel.
 * Fields are matched by id inside the header-defined bounds, and unknown ids are skipped. The
 * result is built only after the end check passes.
 */
package nearby.messages.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.internal.zze;

public final class DistanceCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zze[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int intValue = 0;
        double doubleValue = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // A header such as 0x00080003 masks to 3, which selects the double branch.
            int fieldId = readInt & 65535;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        // The double defaults to 0.0 when field 3 is absent, which looks the same
                        // as a sent zero.
                        doubleValue = SafeParcelReader.readDouble(parcel, readInt);
                    }
                } else {
                    intValue = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Throws if the reads did not finish exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zze(versionCode, intValue, doubleValue);
    }
}

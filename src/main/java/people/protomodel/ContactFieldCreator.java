/*
 * Rebuilds a zzg from a safe-parcel. It reads an int from field 1, a string from field 2 and a
 * boxed integer from field 3 until the end position set by the object header, then passes them to
 * the constructor in that id order.
 */
package people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.people.protomodel.zzg;

public final class ContactFieldCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        // Boxed so that an absent field 3 reaches the constructor as null, which a plain int
        // default of 0 could not show.
        Integer number = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    number = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzg(intValue, text, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzg[size];
    }
}

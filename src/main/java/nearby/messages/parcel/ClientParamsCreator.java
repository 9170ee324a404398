/*
 * Rebuilds a zzj from a parcel in the safe-parcel layout: validateObjectHeader reads the object
 * header and returns the end position, then tagged fields are read one at a time up to that end
 * and passed to the constructor in field-id order. A field missing from the parcel keeps its
 * default of 0 or null, and unknown ids are skipped.
 */
package nearby.messages.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.zzj;

public final class ClientParamsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ClientAppContext clientAppContext = null;
        int intValue = 0;
        // Reads until the end position, so trailing data past this object is left for the
        // caller.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header carry the field id, so a header of 0x00040003 selects
            // case 3. The reader methods use the full header to find the field's size.
            switch (0xFFFF & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    clientAppContext =
                            SafeParcelReader.createParcelable(parcel, header, ClientAppContext.CREATOR);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzj(versionCode, clientAppContext, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}

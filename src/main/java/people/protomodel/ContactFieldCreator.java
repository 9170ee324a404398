package people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.people.protomodel.zzg;

/**
 * Rebuilds zzg from tagged fields; a missing field 1 leaves the int at zero.
 */
public final class ContactFieldCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Integer num = null;
        int i2 = 0;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Boxed so an absent field 3 stays null rather than zero.
                    num = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                // Unknown ids are skipped so senders with extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read ended exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new zzg(i2, str, num);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzg[i];
    }
}

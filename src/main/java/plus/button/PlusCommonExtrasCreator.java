package plus.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.plus.internal.PlusCommonExtras;

/**
 * Rebuilds PlusCommonExtras; id 1000 carries the int, while ids 1 and 2 carry the strings.
 */
public final class PlusCommonExtrasCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        int i2 = 0;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 1000:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so senders with extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read ended exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new PlusCommonExtras(i2, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlusCommonExtras[i];
    }
}

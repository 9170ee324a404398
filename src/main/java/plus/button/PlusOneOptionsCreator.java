package plus.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.zzn;

/**
 * Rebuilds zzn from tagged fields; id 1000 holds the int, ids 2 to 4 hold string arrays, and id 9
 * holds nested extras.
 */
public final class PlusOneOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String[] strArr = null;
        String[] strArr2 = null;
        String[] strArr3 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // The extras stay null when field 9 is absent, so users of zzn must accept a null value.
        PlusCommonExtras plusCommonExtras = null;
        int i2 = 0;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    strArr = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 3:
                    strArr2 = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 4:
                    strArr3 = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 5:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    // Nested extras are read with PlusCommonExtras' own creator, so their layout
                    // must match PlusCommonExtrasCreator.
                    plusCommonExtras = SafeParcelReader.createParcelable(parcel, header, PlusCommonExtras.CREATOR);
                    break;
                case 1000:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped so senders with extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read ended exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // The constructor takes the int from id 1000 first, not in field id order.
        return new zzn(i2, str, strArr, strArr2, strArr3, str2, str3, str4, str5, plusCommonExtras);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzn[i];
    }
}

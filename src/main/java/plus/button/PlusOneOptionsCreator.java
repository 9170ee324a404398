/*
 * Rebuilds a zzn from a safe-parcel. The object header gives the end position, then fields 1 to 9
 * supply five strings, three string arrays and a nested PlusCommonExtras, and field 1000 supplies
 * an int, all passed to the constructor. Any field missing from the parcel stays null or 0.
 */
package plus.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.zzn;

public final class PlusOneOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String[] firstArray = null;
        String[] secondArray = null;
        String[] thirdArray = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        PlusCommonExtras plusCommonExtras = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // Fields 2 to 4 are string arrays. Each stays null when its field is absent,
                    // so the constructor may get null instead of an empty array.
                    firstArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 3:
                    secondArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 4:
                    thirdArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 5:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    fourthString = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    fifthString = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    // The nested object is read through PlusCommonExtras.CREATOR within this
                    // field's size, so its own field ids do not mix with this object's ids.
                    plusCommonExtras = SafeParcelReader.createParcelable(parcel, header, PlusCommonExtras.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes versionCode first, then the other values in field-id order from 1
        // to 9.
        return new zzn(versionCode, firstString, firstArray, secondArray, thirdArray, secondString, thirdString, fourthString, fifthString, plusCommonExtras);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzn[size];
    }
}

/*
 * Reads a ClientAppContext out of a SafeParcel-formatted Parcel. It bounds the object with its
 * header, dispatches each field by the low 16 bits of its header, and skips ids it does not know.
 * It then calls the ClientAppContext constructor with whatever was found. newArray gives the
 * framework typed ClientAppContext arrays.
 */
package nearby.messages.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;

public final class ClientAppContextCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ClientAppContext[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        int versionCode = 0;
        boolean flag = false;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The mask drops the header's upper 16 bits; for example, 0x00040005 becomes 5 and
            // lands in the int branch.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    firstString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    secondString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    intValue = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    // The third string comes from field 6, after the int at field 5, so the locals
                    // are filled in id order rather than grouped by type.
                    thirdString = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing strings stay null, the flag stays false and both ints stay 0, so the constructor
        // must accept those defaults.
        return new ClientAppContext(versionCode, firstString, secondString, flag, intValue, thirdString);
    }
}

/*
 * Decodes a zzbc from a SafeParcel-formatted Parcel. It holds a nested zzaf, a binder, two
 * strings, a flag and a ClientAppContext. Each field header within the object bounds is dispatched
 * by id, and both nested objects are decoded by their own CREATORs from the same parcel. Values
 * are collected in locals and passed to the zzbc constructor only after the end check.
 */
package nearby.messages.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.zzaf;
import com.google.android.gms.nearby.messages.internal.zzbc;

public final class PermissionRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzbc[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzaf messageHolder = null;
        IBinder binder = null;
        String firstString = null;
        String secondString = null;
        ClientAppContext clientAppContext = null;
        int versionCode = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids are matched in any order, a repeated id keeps its last value, and absent fields
            // stay null, 0 or false.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // The nested zzaf is read in full by zzaf.CREATOR, and the position then moves
                    // past this field, so a bad inner object fails here rather than corrupting
                    // later fields.
                    messageHolder = SafeParcelReader.createParcelable(parcel, readInt, zzaf.CREATOR);
                    break;
                case 3:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    // The two strings differ only by id (4 and 5) and stay in that order in the
                    // constructor call.
                    secondString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    clientAppContext = SafeParcelReader.createParcelable(parcel, readInt, ClientAppContext.CREATOR);
                    break;
                default:
                    // Unknown ids are stepped over so that extra fields from a sender do not break
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order matches the field ids 1 to 7 exactly.
        return new zzbc(versionCode, messageHolder, binder, firstString, secondString, flag, clientAppContext);
    }
}

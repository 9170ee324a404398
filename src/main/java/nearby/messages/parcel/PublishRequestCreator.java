/*
 * Rebuilds a zzax from a SafeParcel-formatted Parcel. The fields are a nested zzaf, a Strategy,
 * two binders, two strings, two flags and a ClientAppContext. createFromParcel takes the object's
 * end from its header, then reads field headers until that end, decoding each by id and delegating
 * nested objects to their CREATORs. Unknown ids are skipped, and the end check must pass before
 * the zzax constructor runs. newArray provides typed zzax arrays.
 */
package nearby.messages.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.zzaf;
import com.google.android.gms.nearby.messages.internal.zzax;

public final class PublishRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzax[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzaf messageHolder = null;
        Strategy strategy = null;
        IBinder firstBinder = null;
        String firstString = null;
        String secondString = null;
        IBinder secondBinder = null;
        ClientAppContext clientAppContext = null;
        int versionCode = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits choose the case; for example, a header of 0x00040009 gives 9
            // and selects the second flag.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    messageHolder = SafeParcelReader.createParcelable(parcel, readInt, zzaf.CREATOR);
                    break;
                case 3:
                    // The Strategy is decoded by Strategy.CREATOR from this same parcel, and the
                    // position is left just after this field.
                    strategy = SafeParcelReader.createParcelable(parcel, readInt, Strategy.CREATOR);
                    break;
                case 4:
                    firstBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 5:
                    firstString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    secondString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    // The second binder (id 8) sits between the two flags, so the binders cannot
                    // be told apart by type, only by id.
                    secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 9:
                    // Both flags use readBoolean and default to false, so a missing flag looks the
                    // same as one sent as false.
                    secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    clientAppContext = SafeParcelReader.createParcelable(parcel, readInt, ClientAppContext.CREATOR);
                    break;
                default:
                    // A field id outside 1 to 10 is skipped, so newer senders with extra fields
                    // still parse.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the last field did not end exactly at the object boundary.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow the field ids 1 to 10 in order, and any field not sent arrives as
        // null, 0 or false.
        return new zzax(versionCode, messageHolder, strategy, firstBinder, firstString, secondString, firstFlag,
                secondBinder, secondFlag, clientAppContext);
    }
}

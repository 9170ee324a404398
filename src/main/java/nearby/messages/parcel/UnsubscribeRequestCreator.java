/*
 * Decodes a zzbe from a SafeParcel-formatted Parcel. Its fields are two binders, a PendingIntent,
 * an int, two strings, a flag and a ClientAppContext. Field headers inside the object's bounds are
 * dispatched by id, nested objects go to their CREATORs, and unknown ids are skipped. The end
 * check must pass before the zzbe constructor receives the collected values. newArray gives typed
 * zzbe arrays.
 */
package nearby.messages.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.zzbe;

public final class UnsubscribeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzbe[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        PendingIntent pendingIntent = null;
        String firstString = null;
        String secondString = null;
        ClientAppContext clientAppContext = null;
        int versionCode = 0;
        int intValue = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, a header of 0x00040005 masks to 5 and fills the int, and the upper bits
            // are left for SafeParcelReader to size the field.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    firstBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    // PendingIntent.CREATOR decodes the intent from the same parcel, and the
                    // position then moves to just after this field.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    // The int defaults to 0 when id 5 is absent, which cannot be told apart from
                    // an explicit 0.
                    intValue = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    firstString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    secondString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    clientAppContext = SafeParcelReader.createParcelable(parcel, readInt, ClientAppContext.CREATOR);
                    break;
                default:
                    // Unknown ids are stepped over so extra sender fields do not stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow the field ids 1 to 9 in order, and absent fields arrive as null, 0
        // or false.
        return new zzbe(versionCode, firstBinder, secondBinder, pendingIntent, intValue, firstString, secondString,
                flag, clientAppContext);
    }
}

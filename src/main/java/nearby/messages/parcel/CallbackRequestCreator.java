/*
 * Decodes a zzaz from a SafeParcel-formatted Parcel. Each field header inside the object is
 * matched by id to a local, and unknown ids are skipped. The collected values, with defaults for
 * any absent ones, go to the zzaz constructor. newArray supplies typed zzaz arrays for the
 * framework.
 */
package nearby.messages.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.zzaz;

public final class CallbackRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaz[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        String text = null;
        ClientAppContext clientAppContext = null;
        int versionCode = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field ids 1 to 6 map one-to-one to locals, and order in the parcel does not matter;
            // a repeated id overwrites the earlier value, so the last copy wins.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    firstBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    // Both binders use the same reader, so only the field id (2 or 3) tells them
                    // apart; swapping the ids would silently swap the binders.
                    secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    text = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    clientAppContext = SafeParcelReader.createParcelable(parcel, readInt, ClientAppContext.CREATOR);
                    break;
                default:
                    // Skipping instead of failing keeps parsing working when the sender writes ids
                    // this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any field that was absent reaches the constructor as null, 0 or false.
        return new zzaz(versionCode, firstBinder, secondBinder, flag, text, clientAppContext);
    }
}

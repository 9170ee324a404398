/*
 * Decodes a SubscribeRequest, the widest object in the package, from a SafeParcel-formatted
 * Parcel. It has sixteen fields: three binders, a Strategy, a MessageFilter, a PendingIntent, two
 * ints, two strings, a byte array, three flags and a ClientAppContext. createFromParcel bounds the
 * object using its header, then loops over field headers, dispatching each by the low 16 bits of
 * its header. Nested objects go to their own CREATORs on the same parcel, and unknown ids are
 * skipped. After the end check, the locals go to the constructor in the order of their field ids.
 */
package nearby.messages.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.SubscribeRequest;

public final class SubscribeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SubscribeRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder firstBinder = null;
        Strategy strategy = null;
        IBinder secondBinder = null;
        MessageFilter messageFilter = null;
        PendingIntent pendingIntent = null;
        String firstString = null;
        String secondString = null;
        byte[] bytes = null;
        IBinder thirdBinder = null;
        ClientAppContext clientAppContext = null;
        int versionCode = 0;
        int firstInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Fields may arrive in any order, and when an id repeats, the last value wins. Any
            // field never seen keeps its null, 0 or false default.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    firstBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    strategy = SafeParcelReader.createParcelable(parcel, readInt, Strategy.CREATOR);
                    break;
                case 4:
                    secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 5:
                    messageFilter = SafeParcelReader.createParcelable(parcel, readInt, MessageFilter.CREATOR);
                    break;
                case 6:
                    // PendingIntent.CREATOR reads the intent from the same parcel, and the reader
                    // then sets the position past this field.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 7:
                    firstInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    firstString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    secondString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    // The byte array stays null when field 10 is absent, which is different from
                    // an empty array that was sent.
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 11:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 12:
                    // Three binders arrive at ids 2, 4 and 12 and share one reader, so only the id
                    // separates them.
                    thirdBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 13:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 14:
                    clientAppContext = SafeParcelReader.createParcelable(parcel, readInt, ClientAppContext.CREATOR);
                    break;
                case 15:
                    // Flags sit at ids 11, 13 and 15, interleaved with a binder and the context,
                    // and each defaults to false.
                    thirdFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 16:
                    // The second int at id 16 is the last known field; ids above 16 fall to the
                    // default skip.
                    secondInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the loop did not finish exactly at end, for example when a field's declared
        // size overshoots.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows the field ids 1 to 16 one for one, so adding a field means
        // adding both a case and a constructor argument in the matching place.
        return new SubscribeRequest(versionCode, firstBinder, strategy, secondBinder, messageFilter, pendingIntent,
                firstInt, firstString, secondString, bytes, firstFlag, thirdBinder, secondFlag, clientAppContext,
                thirdFlag, secondInt);
    }
}

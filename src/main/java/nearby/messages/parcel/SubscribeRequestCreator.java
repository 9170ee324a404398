package nearby.messages.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import c.b.b.a.q.i.a.a_2;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.SubscribeRequest;

/**
 * Rebuilds a SubscribeRequest from up to sixteen optional fields.
 */
public final class SubscribeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SubscribeRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.p(parcel);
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
            // Each header's low 16 bits give the field id; duplicates overwrite, so the last value
            // read wins.
            switch (65535 & readInt) {
                case 1:
                    versionCode = a_2.t(parcel, readInt);
                    break;
                case 2:
                    firstBinder = a_2.E(parcel, readInt);
                    break;
                case 3:
                    strategy = a_2.h(parcel, readInt, Strategy.CREATOR);
                    break;
                case 4:
                    secondBinder = a_2.E(parcel, readInt);
                    break;
                case 5:
                    messageFilter = a_2.h(parcel, readInt, MessageFilter.CREATOR);
                    break;
                case 6:
                    // The PendingIntent is unmarshalled with its own creator and stays null if not
                    // sent.
                    pendingIntent = a_2.h(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 7:
                    firstInt = a_2.t(parcel, readInt);
                    break;
                case 8:
                    firstString = a_2.D(parcel, readInt);
                    break;
                case 9:
                    secondString = a_2.D(parcel, readInt);
                    break;
                case 10:
                    // The byte array is read as a length-prefixed block and stays null when
                    // absent.
                    bytes = a_2.G(parcel, readInt);
                    break;
                case 11:
                    firstFlag = a_2.o(parcel, readInt);
                    break;
                case 12:
                    thirdBinder = a_2.E(parcel, readInt);
                    break;
                case 13:
                    secondFlag = a_2.o(parcel, readInt);
                    break;
                case 14:
                    clientAppContext = a_2.h(parcel, readInt, ClientAppContext.CREATOR);
                    break;
                case 15:
                    thirdFlag = a_2.o(parcel, readInt);
                    break;
                case 16:
                    secondInt = a_2.t(parcel, readInt);
                    break;
                // Unknown ids are skipped so a newer sender with extra fields still parses.
                default:
                    a_2.l(parcel, readInt);
                    break;
            }
        }
        // Validates that reading ended exactly at the object end before constructing.
        a_2.f(parcel, end);
        // Argument order follows the SubscribeRequest constructor, not the field numbers: the
        // string fields 8 and 9 come after firstInt, and flags and binders interleave as ids 11 to
        // 16.
        return new SubscribeRequest(versionCode, firstBinder, strategy, secondBinder, messageFilter, pendingIntent,
                firstInt, firstString, secondString, bytes, firstFlag, thirdBinder, secondFlag, clientAppContext,
                thirdFlag, secondInt);
    }
}

package nearby.messages.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import c.b.b.a.q.i.a.a_2;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.zzbe;

/**
 * Rebuilds a zzbe unsubscribe request; all nine fields are optional.
 */
public final class UnsubscribeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzbe[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.p(parcel);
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
            // The low 16 bits pick the field; the high bits carry the payload size used when
            // skipping.
            switch (65535 & readInt) {
                case 1:
                    versionCode = a_2.t(parcel, readInt);
                    break;
                case 2:
                    firstBinder = a_2.E(parcel, readInt);
                    break;
                case 3:
                    secondBinder = a_2.E(parcel, readInt);
                    break;
                case 4:
                    // The PendingIntent stays null when the request is sent without one.
                    pendingIntent = a_2.h(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    intValue = a_2.t(parcel, readInt);
                    break;
                case 6:
                    firstString = a_2.D(parcel, readInt);
                    break;
                case 7:
                    secondString = a_2.D(parcel, readInt);
                    break;
                case 8:
                    flag = a_2.o(parcel, readInt);
                    break;
                case 9:
                    clientAppContext = a_2.h(parcel, readInt, ClientAppContext.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped so extra fields from other writers do not break
                    // parsing.
                    a_2.l(parcel, readInt);
                    break;
            }
        }
        // Checks the cursor sits exactly on the object end before building.
        a_2.f(parcel, end);
        // Argument order matches the zzbe constructor; missing values arrive as null, 0 or false.
        return new zzbe(versionCode, firstBinder, secondBinder, pendingIntent, intValue, firstString, secondString,
                flag, clientAppContext);
    }
}

package nearby.messages.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import c.b.b.a.q.i.a.a_2;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.zzaz;

/**
 * Rebuilds a zzaz request carrying two binders, a flag, a string and the client context.
 */
public final class CallbackRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaz[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.p(parcel);
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        String text = null;
        ClientAppContext clientAppContext = null;
        int versionCode = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field; order of fields in the parcel does not
            // matter.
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
                    flag = a_2.o(parcel, readInt);
                    break;
                case 5:
                    text = a_2.D(parcel, readInt);
                    break;
                case 6:
                    // The nested ClientAppContext is read through its own creator and stays null
                    // when absent.
                    clientAppContext = a_2.h(parcel, readInt, ClientAppContext.CREATOR);
                    break;
                default:
                    // Unrecognised fields are skipped using their encoded length.
                    a_2.l(parcel, readInt);
                    break;
            }
        }
        // Ensures nothing past the object end was consumed and nothing before it was left unread.
        a_2.f(parcel, end);
        return new zzaz(versionCode, firstBinder, secondBinder, flag, text, clientAppContext);
    }
}

package nearby.messages.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import c.b.b.a.q.i.a.a_2;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.zzh;

/**
 * Rebuilds a zzh holding a binder, a string and the client context.
 */
public final class CallbackInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzh[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.p(parcel);
        ClientAppContext clientAppContext = null;
        String text = null;
        IBinder binder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field id is the header's low 16 bits; field order in the parcel is free.
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Fields other than 1 to 4 are skipped by their encoded size.
                            a_2.l(parcel, readInt);
                        } else {
                            clientAppContext = a_2.h(parcel, readInt, ClientAppContext.CREATOR);
                        }
                    } else {
                        text = a_2.D(parcel, readInt);
                    }
                } else {
                    // The binder is kept raw and may be null when absent.
                    binder = a_2.E(parcel, readInt);
                }
            } else {
                versionCode = a_2.t(parcel, readInt);
            }
        }
        // Fails if the read did not end exactly at the object end.
        a_2.f(parcel, end);
        // Constructor order is version, binder, text, then context, matching field ids 1 to 4.
        return new zzh(versionCode, binder, text, clientAppContext);
    }
}

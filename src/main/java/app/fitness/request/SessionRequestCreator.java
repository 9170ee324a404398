/*
 * Rebuilds a zzay from a SafeParcel-encoded Parcel: a Session from field 1, a binder from field 2
 * and the version code from field 1000. Fields are read until the end the object header reports,
 * and the final position is then checked against that end.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.zzay;

public final class SessionRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Session session = null;
        IBinder binder = null;
        // A missing version field leaves 0, and missing session or binder fields leave null; all
        // are passed to the constructor as they are.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    session = SafeParcelReader.createParcelable(parcel, readInt, Session.CREATOR);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzay(versionCode, session, binder);
    }

    /**
     * Returns a zzay array of the given length with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new zzay[size];
    }
}

/*
 * Rebuilds a zzbi from a SafeParcel-encoded Parcel: a Subscription from field 1, a boolean from
 * field 2, a binder from field 3 and the version code from field 1000. Fields are read until the
 * object end, checked against it, then passed to the constructor.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.zzbi;

public final class SubscriptionRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Subscription subscription = null;
        IBinder binder = null;
        // The flag defaults to false, and the Subscription and binder default to null, when their
        // fields are absent.
        boolean flag = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    subscription = SafeParcelReader.createParcelable(parcel, readInt, Subscription.CREATOR);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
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
        // Argument order follows the field ids, with the flag from field 2 before the binder from
        // field 3.
        return new zzbi(versionCode, subscription, flag, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbi[size];
    }
}

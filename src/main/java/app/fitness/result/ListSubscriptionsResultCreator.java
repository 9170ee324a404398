/*
 * Rebuilds a ListSubscriptionsResult from a SafeParcel-formatted Parcel, acting as its
 * Parcelable.Creator. createFromParcel reads the end position from the object header, then loops
 * over tagged fields, keeping a Subscription list, a Status and a version. It hands them to the
 * result's constructor, and newArray supplies typed arrays for the framework.
 */
package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

import java.util.ArrayList;

public final class ListSubscriptionsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<Subscription> subscriptions = null;
        Status status = null;
        int version = 0;
        // The loop bound is the absolute end position, not a field count, so an object with no
        // fields skips the loop and yields nulls and version 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    subscriptions = SafeParcelReader.createTypedList(parcel, header, Subscription.CREATOR);
                    break;
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ListSubscriptionsResult(version, subscriptions, status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListSubscriptionsResult[size];
    }
}

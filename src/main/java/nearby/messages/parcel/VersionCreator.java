package nearby.messages.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import c.b.b.a.q.i.a.a_2;
import com.google.android.gms.nearby.messages.internal.zza;

/**
 * Rebuilds a zza from three int fields, with id 1 as the version code.
 */
public final class VersionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zza[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.p(parcel);
        int versionCode = 0;
        int secondInt = 0;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // A header such as 0x00040003 yields field id 3 and leaves the size bits aside.
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Unknown ids are skipped by size rather than failing.
                        a_2.l(parcel, readInt);
                    } else {
                        thirdInt = a_2.t(parcel, readInt);
                    }
                } else {
                    secondInt = a_2.t(parcel, readInt);
                }
            } else {
                versionCode = a_2.t(parcel, readInt);
            }
        }
        // Fails if the cursor is not exactly at the object end.
        a_2.f(parcel, end);
        // Missing ints default to 0.
        return new zza(versionCode, secondInt, thirdInt);
    }
}

/*
 * Keeps writer and reader in step on a Parcel. A nullable parcelable goes out as a 0 or 1 int,
 * followed only after a 1 by its own fields. A reader checks that int before calling the creator.
 */
package app.sdk.bridge;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel codec statics shared by the binder proxies and stubs: nullable parcelables behind an
 * int presence flag, booleans as ints, interfaces as strong binders.
 */
public final class ParcelCodec {

    private ParcelCodec() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A 0 means only the flag was written for this slot, so the creator must not run.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        // A null interface goes out as a null binder.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        write(parcel, parcelable, 0);
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeReturnValue(Parcel parcel, Parcelable parcelable) {
        // The return-value flag tells the parcelable it is a method's result, so it may release
        // resources it holds.
        write(parcel, parcelable, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void write(Parcel parcel, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        // The 1 must come before the fields, because readParcelable consumes it before calling the
        // creator.
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, flags);
    }
}

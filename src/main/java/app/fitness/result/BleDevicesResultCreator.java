/*
 * Turns a Parcel in the SafeParcel layout back into a BleDevicesResult for Android's Parcelable
 * machinery. createFromParcel finds the object's end from its header and reads tagged fields up to
 * that position, keeping a BleDevice list, a Status and a version. It hands them to the result's
 * constructor, and newArray allocates typed arrays.
 */
package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.result.BleDevicesResult;

import java.util.ArrayList;

public final class BleDevicesResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<BleDevice> bleDevices = null;
        Status status = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    bleDevices = SafeParcelReader.createTypedList(parcel, header, BleDevice.CREATOR);
                    break;
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                // Ids other than 1, 2 and 1000 are skipped by their encoded length, so a parcel
                // carrying extra fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes version first, not in field-id order; bleDevices or status stay
        // null if their ids never appeared.
        return new BleDevicesResult(version, bleDevices, status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BleDevicesResult[size];
    }
}

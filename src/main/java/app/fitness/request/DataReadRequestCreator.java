/*
 * Rebuilds a DataReadRequest from a SafeParcel-encoded Parcel with sixteen known field ids. The
 * object header sets the end position, and the loop dispatches each field header on its id. Ids 11
 * and 15 have no case, so like any other unknown id they are skipped. ensureAtEnd then checks that
 * reading stopped exactly at the end before all sixteen values go to the constructor.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.ArrayList;

public final class DataReadRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every local starts at 0, null or false and keeps that value when the matching field is
        // absent; a repeated id overwrites the earlier value.
        long startTime = 0;
        long endTime = 0;
        long duration = 0;
        ArrayList dataTypes = null;
        ArrayList dataSources = null;
        ArrayList aggregateTypes = null;
        ArrayList aggregateSources = null;
        DataSource dataSource = null;
        IBinder binder = null;
        ArrayList devices = null;
        ArrayList<Integer> intList = null;
        int versionCode = 0;
        int typeCode = 0;
        int limit = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking keeps the low 16 bits, so a header of 0x0004000A selects case 10. The whole
            // header is still passed on so the reader can take the field's length from the upper
            // half.
            switch (0xFFFF & readInt) {
                case 1:
                    dataTypes = SafeParcelReader.createTypedList(parcel, readInt, DataType.CREATOR);
                    break;
                case 2:
                    dataSources = SafeParcelReader.createTypedList(parcel, readInt, DataSource.CREATOR);
                    break;
                case 3:
                    startTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    endTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    // Fields 5 and 6 reuse the DataType and DataSource creators used for fields 1
                    // and 2, but their results land in separate lists.
                    aggregateTypes = SafeParcelReader.createTypedList(parcel, readInt, DataType.CREATOR);
                    break;
                case 6:
                    aggregateSources = SafeParcelReader.createTypedList(parcel, readInt, DataSource.CREATOR);
                    break;
                case 7:
                    typeCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    duration = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 9:
                    // Field 9 is a single DataSource, unlike the list in field 2, and stays null
                    // when absent.
                    dataSource = SafeParcelReader.createParcelable(parcel, readInt, DataSource.CREATOR);
                    break;
                case 10:
                    limit = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 12:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 14:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 16:
                    devices = SafeParcelReader.createTypedList(parcel, readInt, Device.CREATOR);
                    break;
                case 17:
                    // Decodes a list of boxed integers rather than a typed Parcelable list, so no
                    // creator is involved.
                    intList = SafeParcelReader.createIntegerList(parcel, readInt);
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
        // The argument order is the constructor's, not the id order. The version code from field
        // 1000 comes first, duration from field 8 follows typeCode from field 7, and devices and
        // intList close the list, so a new field must be placed to match the signature.
        return new DataReadRequest(versionCode, dataTypes, dataSources, startTime, endTime, aggregateTypes, aggregateSources, typeCode, duration, dataSource, limit, firstFlag, secondFlag, binder, devices, intList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataReadRequest[size];
    }
}

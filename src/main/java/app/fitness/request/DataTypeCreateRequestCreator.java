/*
 * Rebuilds a DataTypeCreateRequest from a Parcel in the SafeParcel layout, acting as the
 * Parcelable.Creator that Android calls when unmarshalling. createFromParcel reads the object
 * header to find where the object ends. It then loops over tagged fields, keeping the name, Field
 * list, IBinder and version, and passes them to the request's constructor.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;

import java.util.ArrayList;

public final class DataTypeCreateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position, and the loop stops there, so fields of any following
        // object are left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        ArrayList<Field> fields = null;
        IBinder callback = null;
        int version = 0;
        // Fields may come in any order. An id that never appears leaves its variable at null or 0,
        // and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    fields = SafeParcelReader.createTypedList(parcel, header, Field.CREATOR);
                    break;
                case 3:
                    callback = SafeParcelReader.readIBinder(parcel, header);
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
        return new DataTypeCreateRequest(version, name, fields, callback);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataTypeCreateRequest[size];
    }
}

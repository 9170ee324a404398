/*
 * Decodes a GoalsReadRequest from a SafeParcel-encoded Parcel. The three lists are created empty
 * before the loop and filled in place by readList, so an absent field 2, 3 or 4 still reaches the
 * constructor as an empty list, never null. The binder (id 1) and the version (id 1000) are plain
 * assignments that default to null and 0.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.GoalsReadRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoalsReadRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<DataType> dataTypes = new ArrayList<>();
        ArrayList<Integer> firstList = new ArrayList<>();
        ArrayList<Integer> secondList = new ArrayList<>();
        IBinder binder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 & readInt) {

                case 1:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 2:
                    // readList fills the supplied list from the field, using this class's loader
                    // to resolve Parcelable elements such as DataType; fields 3 and 4 reuse the
                    // same call for their Integer lists.
                    SafeParcelReader.readList(parcel, readInt, dataTypes, GoalsReadRequestCreator.class.getClassLoader());
                    break;
                case 3:
                    SafeParcelReader.readList(parcel, readInt, firstList, GoalsReadRequestCreator.class.getClassLoader());
                    break;
                case 4:
                    SafeParcelReader.readList(parcel, readInt, secondList, GoalsReadRequestCreator.class.getClassLoader());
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
        return new GoalsReadRequest(versionCode, binder, dataTypes, firstList, secondList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoalsReadRequest[size];
    }
}

package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.GoalsReadRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a GoalsReadRequest whose three lists are filled in place.
 */
public final class GoalsReadRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.validateObjectHeader(parcel);
        // The lists start out empty rather than null. Absent fields 2 to 4 therefore reach the
        // constructor as empty lists.
        ArrayList<DataType> arrayList = new ArrayList<>();
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        IBinder iBinder = null;
        int i = 0;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 & readInt) {

                case 1:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 2:
                    // Elements are appended to the existing list using this class's loader. It is
                    // not the loader of the element type.
                    SafeParcelReader.readList(parcel, readInt, arrayList, GoalsReadRequestCreator.class.getClassLoader());
                    break;
                case 3:
                    SafeParcelReader.readList(parcel, readInt, arrayList2, GoalsReadRequestCreator.class.getClassLoader());
                    break;
                case 4:
                    SafeParcelReader.readList(parcel, readInt, arrayList3, GoalsReadRequestCreator.class.getClassLoader());
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, p);
        // The binder comes right after the version here, while on the wire it is field 1.
        return new GoalsReadRequest(i, iBinder, arrayList, arrayList2, arrayList3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoalsReadRequest[i];
    }
}

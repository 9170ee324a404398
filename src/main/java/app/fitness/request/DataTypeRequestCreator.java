package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzai;

import c.b.b.a.q.i.a.a_2;

/**
 * Reads a zzai, made of a DataType (field 1) and a binder (field 2).
 */
public final class DataTypeRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int p = a_2.p(parcel);
        int i = 0;
        IBinder iBinder = null;
        DataType dataType = null;
        // Fields can arrive in any order. Each one missing keeps its null or 0 default.
        while (parcel.dataPosition() < p)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    dataType = a_2.h(parcel, readInt, DataType.CREATOR);
                    break;
                case 2:
                    iBinder = a_2.E(parcel, readInt);
                    break;
                case 1000:
                    i = a_2.t(parcel, readInt);
                    break;
                default:
                    a_2.l(parcel, readInt);
                    break;
            }
        }
        a_2.f(parcel, p);
        // The version comes first, then the type and the binder.
        return new zzai(i, dataType, iBinder);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzai[i];
    }
}

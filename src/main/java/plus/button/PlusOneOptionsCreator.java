package plus.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.zzn;

/**
 * Rebuilds zzn from tagged fields; id 1000 holds the int, ids 2 to 4 hold string arrays, and id 9
 * holds nested extras.
 */
public final class PlusOneOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = c.b.b.a.q.i.a.a_2.p(parcel);
        String str = null;
        String[] strArr = null;
        String[] strArr2 = null;
        String[] strArr3 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // The extras stay null when field 9 is absent, so users of zzn must accept a null value.
        PlusCommonExtras plusCommonExtras = null;
        int i2 = 0;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    str = c.b.b.a.q.i.a.a_2.D(parcel, header);
                    break;
                case 2:
                    strArr = c.b.b.a.q.i.a.a_2.a(parcel, header);
                    break;
                case 3:
                    strArr2 = c.b.b.a.q.i.a.a_2.a(parcel, header);
                    break;
                case 4:
                    strArr3 = c.b.b.a.q.i.a.a_2.a(parcel, header);
                    break;
                case 5:
                    str2 = c.b.b.a.q.i.a.a_2.D(parcel, header);
                    break;
                case 6:
                    str3 = c.b.b.a.q.i.a.a_2.D(parcel, header);
                    break;
                case 7:
                    str4 = c.b.b.a.q.i.a.a_2.D(parcel, header);
                    break;
                case 8:
                    str5 = c.b.b.a.q.i.a.a_2.D(parcel, header);
                    break;
                case 9:
                    // Nested extras are read with PlusCommonExtras' own creator, so their layout
                    // must match PlusCommonExtrasCreator.
                    plusCommonExtras = c.b.b.a.q.i.a.a_2.h(parcel, header, PlusCommonExtras.CREATOR);
                    break;
                case 1000:
                    i2 = c.b.b.a.q.i.a.a_2.t(parcel, header);
                    break;
                // Unknown ids are skipped so senders with extra fields still parse.
                default:
                    c.b.b.a.q.i.a.a_2.l(parcel, header);
                    break;
            }
        }
        // Checks the read ended exactly at the end position.
        c.b.b.a.q.i.a.a_2.f(parcel, i);
        // The constructor takes the int from id 1000 first, not in field id order.
        return new zzn(i2, str, strArr, strArr2, strArr3, str2, str3, str4, str5, plusCommonExtras);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzn[i];
    }
}

package people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.protomodel.zzg;

/**
 * Rebuilds zzg from tagged fields; a missing field 1 leaves the int at zero.
 */
public final class ContactFieldCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = c.b.b.a.q.i.a.a_2.p(parcel);
        String str = null;
        Integer num = null;
        int i2 = 0;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    i2 = c.b.b.a.q.i.a.a_2.t(parcel, header);
                    break;
                case 2:
                    str = c.b.b.a.q.i.a.a_2.D(parcel, header);
                    break;
                case 3:
                    // Boxed so an absent field 3 stays null rather than zero.
                    num = c.b.b.a.q.i.a.a_2.u(parcel, header);
                    break;
                // Unknown ids are skipped so senders with extra fields still parse.
                default:
                    c.b.b.a.q.i.a.a_2.l(parcel, header);
                    break;
            }
        }
        // Checks the read ended exactly at the end position.
        c.b.b.a.q.i.a.a_2.f(parcel, i);
        return new zzg(i2, str, num);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzg[i];
    }
}

package app.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import c.b.b.a.q.i.a.a_2;

import com.google.android.gms.nearby.connection.AppIdentifier;

public final class AppIdentifierCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new AppIdentifier[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int validateObjectHeader = a_2.p(parcel);
		String str = null;
		// Fields may arrive in any order; only field 1 is kept.
		while (parcel.dataPosition() < validateObjectHeader) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			if ((0xffff & readHeader) != 1) {
				a_2.l(parcel, readHeader);
			} else {
				str = a_2.D(parcel, readHeader);
			}
		}
		a_2.f(parcel, validateObjectHeader);
		// The string stays null when field 1 is absent.
		return new AppIdentifier(str);
	}
}

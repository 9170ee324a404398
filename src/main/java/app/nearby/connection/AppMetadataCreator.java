package app.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import c.b.b.a.q.i.a.a_2;

import com.google.android.gms.nearby.connection.AppIdentifier;
import com.google.android.gms.nearby.connection.AppMetadata;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new AppMetadata[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int validateObjectHeader = a_2.p(parcel);
		ArrayList<AppIdentifier> arrayList = null;
		// Repeated field 1 replaces the earlier list rather than merging.
		while (parcel.dataPosition() < validateObjectHeader) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			if ((0xffff & readHeader) != 1) {
				a_2.l(parcel, readHeader);
			} else {
				arrayList = a_2.n(parcel, readHeader, AppIdentifier.CREATOR);
			}
		}
		a_2.f(parcel, validateObjectHeader);
		// The list is null, not empty, when field 1 is absent.
		return new AppMetadata(arrayList);
	}
}

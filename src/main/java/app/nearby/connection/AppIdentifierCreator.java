/*
 * Rebuilds an AppIdentifier from a safe-parcel. Field 1 is its identifier string, and every other
 * field is skipped until the object's end.
 */
package app.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.nearby.connection.AppIdentifier;

public final class AppIdentifierCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new AppIdentifier[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Stays null when field 1 is missing; if field 1 appears more than once, the last value
		// wins.
		String identifier = null;
		while (parcel.dataPosition() < end) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			if ((0xffff & readHeader) != 1) {
				SafeParcelReader.skipUnknownField(parcel, readHeader);
			} else {
				identifier = SafeParcelReader.createString(parcel, readHeader);
			}
		}
		// Reading must finish exactly at the end that the object header gave.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new AppIdentifier(identifier);
	}
}

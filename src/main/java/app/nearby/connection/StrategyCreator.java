/*
 * Rebuilds a connection Strategy from a safe-parcel. Fields 3 and 4 are read as ints, and every
 * other id, including 1 and 2, is skipped.
 */
package app.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.nearby.connection.Strategy;

public final class StrategyCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new Strategy[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Both values stay 0 when their field is absent.
		int first = 0;
		int second = 0;
		while (parcel.dataPosition() < end) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			int fieldId = 0xffff & readHeader;
			// A header whose low 16 bits are 3 fills first, and one whose low bits are 4 fills
			// second.
			if (fieldId == 3) {
				first = SafeParcelReader.readInt(parcel, readHeader);
			} else if (fieldId != 4) {
				SafeParcelReader.skipUnknownField(parcel, readHeader);
			} else {
				second = SafeParcelReader.readInt(parcel, readHeader);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The value of field 3 is the first constructor argument and field 4 the second.
		return new Strategy(first, second);
	}
}

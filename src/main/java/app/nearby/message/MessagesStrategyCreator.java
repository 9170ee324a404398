/*
 * Rebuilds a messages Strategy from a safe-parcel. Fields 1 to 7 are six ints and one boolean,
 * field 1000 is the version code, and any other id is skipped until the object's end.
 */
package app.nearby.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.nearby.messages.Strategy;

public final class MessagesStrategyCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new Strategy[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Every int defaults to 0 and the flag to false when its field is absent.
		int second = 0;
		int first = 0;
		int third = 0;
		int fourth = 0;
		boolean flag = false;
		int fifth = 0;
		int sixth = 0;
		int versionCode = 0;
		while (parcel.dataPosition() < end) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			int fieldId = 0xffff & readHeader;
			// Id 1000 is handled before the switch, so the switch only needs cases for ids 1 to 7.
			if (fieldId != 1000) {
				switch (fieldId) {
					case 1:
						first = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 2:
						second = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 3:
						third = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 4:
						// Field 4 is the only boolean; the names first to sixth skip over it, so
						// field 5 fills fourth.
						flag = SafeParcelReader.readBoolean(parcel, readHeader);
						break;
					case 5:
						fourth = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 6:
						// A header whose low 16 bits are 6 fills fifth.
						fifth = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 7:
						sixth = SafeParcelReader.readInt(parcel, readHeader);
						break;
					default:
						// An unknown id is skipped by its encoded size, so the fields after it
						// still parse.
						SafeParcelReader.skipUnknownField(parcel, readHeader);
						break;
				}
			} else {
				versionCode = SafeParcelReader.readInt(parcel, readHeader);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The constructor takes the version code first, then the fields in id order 1 to 7, with
		// the flag in position 4.
		return new Strategy(versionCode, first, second, third, flag, fourth, fifth, sixth);
	}
}

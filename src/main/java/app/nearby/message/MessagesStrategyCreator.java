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
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
		int i = 0;
		int i2 = 0;
		int i3 = 0;
		int i4 = 0;
		boolean z = false;
		int i5 = 0;
		int i6 = 0;
		int i7 = 0;
		while (parcel.dataPosition() < validateObjectHeader) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			int fieldId = 0xffff & readHeader;
			// Field 1000 is handled outside the switch because its id lies far from 1 to 7.
			if (fieldId != 1000) {
				switch (fieldId) {
					case 1:
						// Field 1 goes into i2 and field 2 into i, matching the constructor's
						// order rather than the ids.
						i2 = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 2:
						i = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 3:
						i3 = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 4:
						z = SafeParcelReader.readBoolean(parcel, readHeader);
						break;
					case 5:
						i4 = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 6:
						i5 = SafeParcelReader.readInt(parcel, readHeader);
						break;
					case 7:
						i6 = SafeParcelReader.readInt(parcel, readHeader);
						break;
					default:
						SafeParcelReader.skipUnknownField(parcel, readHeader);
						break;
				}
			} else {
				i7 = SafeParcelReader.readInt(parcel, readHeader);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
		// Order passed: field 1000, 1, 2, 3, 4, 5, 6, 7, with field 4 being the boolean.
		return new Strategy(i7, i2, i, i3, z, i4, i5, i6);
	}
}

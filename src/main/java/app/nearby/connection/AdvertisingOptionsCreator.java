/*
 * Rebuilds AdvertisingOptions from a safe-parcel. The object header gives the end position, and
 * the loop reads tagged fields until it reaches that end. Field 1 is decoded as a Strategy and
 * field 2 as a boolean, and any other field is skipped.
 */
package app.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.Strategy;

public final class AdvertisingOptionsCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new AdvertisingOptions[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// If a field is absent, its default stays: a null strategy and a false flag.
		Strategy strategy = null;
		boolean flag = false;
		while (parcel.dataPosition() < end) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			int fieldId = 0xffff & readHeader;
			if (fieldId != 1) {
				if (fieldId != 2) {
					// An unknown field is skipped by its encoded size, so the fields after it stay
					// aligned.
					SafeParcelReader.skipUnknownField(parcel, readHeader);
				} else {
					flag = SafeParcelReader.readBoolean(parcel, readHeader);
				}
			} else {
				strategy = SafeParcelReader.createParcelable(parcel, readHeader, Strategy.CREATOR);
			}
		}
		// The parse fails if the read position did not stop exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new AdvertisingOptions(strategy, flag);
	}
}

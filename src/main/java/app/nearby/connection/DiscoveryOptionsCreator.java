/*
 * Rebuilds DiscoveryOptions from a safe-parcel. Field 1 is a Strategy, and every other field is
 * skipped until the object's end.
 */
package app.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.Strategy;

public final class DiscoveryOptionsCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new DiscoveryOptions[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Left null when the parcel carries no field 1.
		Strategy strategy = null;
		while (parcel.dataPosition() < end) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			if ((0xffff & readHeader) != 1) {
				SafeParcelReader.skipUnknownField(parcel, readHeader);
			} else {
				// Decodes the nested Strategy object with Strategy.CREATOR.
				strategy = SafeParcelReader.createParcelable(parcel, readHeader, Strategy.CREATOR);
			}
		}
		// The parse fails when the read position does not match the header's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new DiscoveryOptions(strategy);
	}
}

/*
 * Rebuilds AppMetadata from a safe-parcel. Its only kept field, field 1, is a typed list of
 * AppIdentifier decoded with that type's CREATOR; other fields are skipped.
 */
package app.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Stays null, not an empty list, when field 1 is absent.
		ArrayList<AppIdentifier> appIdentifiers = null;
		while (parcel.dataPosition() < end) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			if ((0xffff & readHeader) != 1) {
				SafeParcelReader.skipUnknownField(parcel, readHeader);
			} else {
				// Each list element is decoded in turn by AppIdentifier.CREATOR within the bounds
				// of this field.
				appIdentifiers = SafeParcelReader.createTypedList(parcel, readHeader, AppIdentifier.CREATOR);
			}
		}
		// The parse fails if the loop ended anywhere other than the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new AppMetadata(appIdentifiers);
	}
}

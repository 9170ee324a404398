/*
 * Rebuilds a PayloadTransferUpdate from a safe-parcel. Field 1 is the payload id, 2 the status, 3
 * the total bytes and 4 the bytes transferred; every other field is skipped.
 */
package app.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

public final class PayloadTransferUpdateCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new PayloadTransferUpdate[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Each field that is absent stays 0, so a parcel with only field 1 gives an update with
		// zero status and zero byte counts.
		int status = 0;
		long payloadId = 0;
		long totalBytes = 0;
		long bytesTransferred = 0;
		while (parcel.dataPosition() < end) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			int fieldId = 0xffff & readHeader;
			// Only the low 16 bits choose the branch; a header whose low bits are 4 fills
			// bytesTransferred.
			if (fieldId != 1) {
				if (fieldId != 2) {
					if (fieldId != 3) {
						if (fieldId != 4) {
							SafeParcelReader.skipUnknownField(parcel, readHeader);
						} else {
							bytesTransferred = SafeParcelReader.readLong(parcel, readHeader);
						}
					} else {
						totalBytes = SafeParcelReader.readLong(parcel, readHeader);
					}
				} else {
					// Status is the only int field; the other three are read as longs.
					status = SafeParcelReader.readInt(parcel, readHeader);
				}
			} else {
				payloadId = SafeParcelReader.readLong(parcel, readHeader);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The constructor takes payloadId first, then status, total and transferred, which is
		// field-id order 1 to 4.
		return new PayloadTransferUpdate(payloadId, status, totalBytes, bytesTransferred);
	}
}

/*
 * Decodes a SessionReadResult from a Parcel in the SafeParcel layout for Android's Parcelable
 * framework. createFromParcel reads tagged fields up to the end position taken from the object
 * header. It collects a Session list, a list built with zzae.CREATOR, a Status and a version, and
 * passes all four to the result's constructor. newArray allocates typed arrays.
 */
package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.zzae;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.util.ArrayList;

public final class SessionReadResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<Session> sessions = null;
        ArrayList<zzae> dataSets = null;
        Status status = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    sessions = SafeParcelReader.createTypedList(parcel, header, Session.CREATOR);
                    break;
                case 2:
                    // The list elements are created by zzae.CREATOR, so the element type here must
                    // match what the writer stored under id 2.
                    dataSets = SafeParcelReader.createTypedList(parcel, header, zzae.CREATOR);
                    break;
                case 3:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Either list is null, not empty, when its id was absent.
        return new SessionReadResult(version, sessions, dataSets, status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionReadResult[size];
    }
}

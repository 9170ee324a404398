/*
 * Reconstructs a SessionStopResult from a SafeParcel-formatted Parcel for Android's Parcelable
 * machinery. createFromParcel reads tagged fields up to the end given by the object header,
 * keeping a Status, a Session list and a version, then builds the result from them. newArray
 * allocates typed arrays.
 */
package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.result.SessionStopResult;

import java.util.ArrayList;

public final class SessionStopResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        ArrayList<Session> sessions = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                // There is no case for id 1; a field with that id is skipped by the default branch
                // along with any other unknown id.
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 3:
                    sessions = SafeParcelReader.createTypedList(parcel, header, Session.CREATOR);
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
        return new SessionStopResult(version, status, sessions);
    }

    @Override
    public final Object[] newArray(int size) {
        // Slots of the returned array are all null until the caller fills them.
        return new SessionStopResult[size];
    }
}

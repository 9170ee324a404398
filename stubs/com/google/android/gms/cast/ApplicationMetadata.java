// Stand-in for the Play Services Cast class ApplicationMetadata (play-services-cast is served only
// in AndroidX builds, which cannot hold this support-library code). It keeps the receiver
// application's id and writes it to a parcel.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationMetadata implements Parcelable {
    public final String applicationId;

    public ApplicationMetadata(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(applicationId);
    }
}

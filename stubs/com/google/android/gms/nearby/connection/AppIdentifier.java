// Stand-in for the Play Services nearby class AppIdentifier, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.connection;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.nearby.connection.AppIdentifierCreator;

public final class AppIdentifier extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<AppIdentifier> CREATOR = new AppIdentifierCreator();

    public final String identifier;

    public AppIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, identifier, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

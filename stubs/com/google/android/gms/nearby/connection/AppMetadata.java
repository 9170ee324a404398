// Stand-in for the Play Services nearby class AppMetadata, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.connection;

import android.os.Parcelable;

import java.util.List;

import app.nearby.connection.AppMetadataCreator;

public final class AppMetadata {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();

    public final List<AppIdentifier> appIdentifiers;

    public AppMetadata(List<AppIdentifier> appIdentifiers) {
        this.appIdentifiers = appIdentifiers;
    }
}

// Stand-in for the Play Services nearby class DiscoveryOptions, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.connection;

import android.os.Parcelable;

import app.nearby.connection.DiscoveryOptionsCreator;

public final class DiscoveryOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DiscoveryOptions> CREATOR = new DiscoveryOptionsCreator();

    public final Strategy strategy;

    public DiscoveryOptions(Strategy strategy) {
        this.strategy = strategy;
    }
}

// Stand-in for the Play Services nearby class AdvertisingOptions, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.connection;

import android.os.Parcelable;

import app.nearby.connection.AdvertisingOptionsCreator;

public final class AdvertisingOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdvertisingOptions> CREATOR = new AdvertisingOptionsCreator();

    public final Strategy strategy;
    public final boolean flag;

    public AdvertisingOptions(Strategy strategy, boolean flag) {
        this.strategy = strategy;
        this.flag = flag;
    }
}

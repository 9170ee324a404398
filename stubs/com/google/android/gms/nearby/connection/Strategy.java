// Stand-in for the Play Services nearby class Strategy, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.connection;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.nearby.connection.StrategyCreator;

public final class Strategy extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<Strategy> CREATOR = new StrategyCreator();

    public final int first;
    public final int second;

    public Strategy(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 3, first);
        SafeParcelWriter.writeInt(parcel, 4, second);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

package app.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import app.bridge.ParcelWriter;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

// Binder proxy that forwards session callbacks over the ICastSession interface.
public final class CastSessionProxy extends BinderProxyBase implements ICastSession {
    public CastSessionProxy(IBinder binder) {
        // The descriptor must match the interface token the receiving side checks, or every call
        // is rejected.
        super(binder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void onSessionEnded(boolean flag, int errorCode) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBoolean(parcel, flag);
        parcel.writeInt(errorCode);
        // Code 6 and the boolean-then-int write order must match what the receiving ICastSession
        // reads.
        transact(6, parcel);
    }

    @Override
    public final void onApplicationConnectionFailed(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        transact(5, parcel);
    }

    @Override
    public final void onDisconnected(int reason) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(reason);
        transact(2, parcel);
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String firstValue, String secondValue, boolean flag) {
        Parcel parcel = obtainParcel();
        // The field order (metadata, two strings, boolean) is the wire contract for code 4;
        // reordering breaks the receiver.
        ParcelWriter.writeParcelable(parcel, applicationMetadata);
        parcel.writeString(firstValue);
        parcel.writeString(secondValue);
        ParcelWriter.writeBoolean(parcel, flag);
        transact(4, parcel);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, bundle);
        transact(1, parcel);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, connectionResult);
        transact(3, parcel);
    }
}

package app.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import app.sdk.bridge.fr0;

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
        Parcel parcel = I();
        fr0.d(parcel, flag);
        parcel.writeInt(errorCode);
        // Code 6 and the boolean-then-int write order must match what the receiving ICastSession
        // reads.
        L(6, parcel);
    }

    @Override
    public final void onApplicationConnectionFailed(int errorCode) {
        Parcel parcel = I();
        parcel.writeInt(errorCode);
        L(5, parcel);
    }

    @Override
    public final void onDisconnected(int reason) {
        Parcel parcel = I();
        parcel.writeInt(reason);
        L(2, parcel);
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String firstValue, String secondValue, boolean flag) {
        Parcel parcel = I();
        // The field order (metadata, two strings, boolean) is the wire contract for code 4;
        // reordering breaks the receiver.
        fr0.c(parcel, applicationMetadata);
        parcel.writeString(firstValue);
        parcel.writeString(secondValue);
        fr0.d(parcel, flag);
        L(4, parcel);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Parcel parcel = I();
        fr0.c(parcel, bundle);
        L(1, parcel);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Parcel parcel = I();
        fr0.c(parcel, connectionResult);
        L(3, parcel);
    }
}

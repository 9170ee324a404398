/*
 * Implements ICastSession on the calling side of a binder. Each callback writes its arguments into
 * a parcel from obtainData and passes that parcel to transactVoid with its own fixed code from 1
 * to 6. No method returns a value. The other end tells calls apart by code and reads arguments by
 * position, so the codes and the write order together form the contract.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import app.sdk.bridge.ParcelCodec;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

// Binder proxy that forwards session callbacks over the ICastSession interface.
public final class CastSessionProxy extends BinderProxyBase implements ICastSession {
    public CastSessionProxy(IBinder binder) {
        // The interface name is fixed here, and every transaction below goes through the base
        // built with it.
        super(binder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void onSessionEnded(boolean flag, int errorCode) {
        Parcel parcel = obtainData();
        // The boolean is written first and then the int, and code 6 reads them in that order.
        ParcelCodec.writeBoolean(parcel, flag);
        parcel.writeInt(errorCode);
        transactVoid(6, parcel);
    }

    @Override
    public final void onApplicationConnectionFailed(int errorCode) {
        Parcel parcel = obtainData();
        parcel.writeInt(errorCode);
        transactVoid(5, parcel);
    }

    @Override
    public final void onDisconnected(int reason) {
        Parcel parcel = obtainData();
        parcel.writeInt(reason);
        transactVoid(2, parcel);
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String firstValue, String secondValue, boolean flag) {
        Parcel parcel = obtainData();
        // Arguments are written in declaration order: metadata, both strings, then the boolean.
        // Any reordering must be matched on the receiving side.
        ParcelCodec.writeParcelable(parcel, applicationMetadata);
        parcel.writeString(firstValue);
        parcel.writeString(secondValue);
        ParcelCodec.writeBoolean(parcel, flag);
        transactVoid(4, parcel);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Parcel parcel = obtainData();
        ParcelCodec.writeParcelable(parcel, bundle);
        transactVoid(1, parcel);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Parcel parcel = obtainData();
        ParcelCodec.writeParcelable(parcel, connectionResult);
        transactVoid(3, parcel);
    }
}

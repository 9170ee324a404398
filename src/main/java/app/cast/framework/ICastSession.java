/*
 * Declares the callbacks a cast session reports: connection made, lost or failed, the receiver
 * application connected or failed, and the session's end with a flag and error code.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

/**
 * Binder interface of a cast session's callbacks, sent by {@link CastSessionProxy}.
 */
public interface ICastSession extends IInterface {
    void onConnected(Bundle bundle);
    void onDisconnected(int reason);
    void onConnectionFailed(ConnectionResult connectionResult);
    void onApplicationConnected(ApplicationMetadata applicationMetadata, String firstValue, String secondValue, boolean flag);
    void onApplicationConnectionFailed(int errorCode);
    void onSessionEnded(boolean flag, int errorCode);
}

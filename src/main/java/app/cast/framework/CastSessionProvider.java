package app.cast.framework;

import android.os.IInterface;

import app.remote.RemoteObject;

/**
 * Binder interface that hands out the RemoteObject behind it.
 */
public interface CastSessionProvider extends IInterface {
    RemoteObject getRemoteObject();
}

/*
 * Wraps an IBinder as a NearbyMessagesCallback, giving the base class the descriptor that names
 * the remote interface.
 */
package nearby.messages.parcel;

import android.os.IBinder;

import app.sdk.bridge.BinderProxyBase;

public final class NearbyMessagesCallbackProxy extends BinderProxyBase implements NearbyMessagesCallback {

    public NearbyMessagesCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.messages.internal.INearbyMessagesCallback");
    }

}

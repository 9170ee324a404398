/*
 * Wraps an IBinder as a MessageListener, giving the base class the descriptor that names the
 * remote interface.
 */
package nearby.messages.parcel;

import android.os.IBinder;

import app.sdk.bridge.BinderProxyBase;

public final class MessageListenerProxy extends BinderProxyBase implements MessageListener {

    public MessageListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.messages.internal.IMessageListener");
    }

}

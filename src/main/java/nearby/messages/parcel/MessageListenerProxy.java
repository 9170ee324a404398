package nearby.messages.parcel;

import android.os.IBinder;

import app.sdk.bridge.dr0;

public final class MessageListenerProxy extends dr0 implements MessageListener {

    public MessageListenerProxy(IBinder iBinder) {
        // The descriptor must match the remote side's interface name.
        super(iBinder, "com.google.android.gms.nearby.messages.internal.IMessageListener");
    }

}

package nearby.messages.parcel;

import android.os.IBinder;

import app.sdk.bridge.dr0;

public final class PublishCallbackProxy extends dr0 implements PublishCallback {

    public PublishCallbackProxy(IBinder iBinder) {
        // The descriptor must match the remote side's interface name.
        super(iBinder, "com.google.android.gms.nearby.messages.internal.IPublishCallback");
    }

}

package app.sdk.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the service-side binder stubs: the stub is its own binder.
 */
public class BinderStubBase extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}

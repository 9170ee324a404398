package app.sdk.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the service-side binder stubs: the stub is its own binder.
 */
public class BinderStubBase extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Lets the binder answer the system transactions (interface, dump, ping) and returns their
     * result; for the interface's own codes it checks the caller's interface token and returns
     * false, leaving the call to the stub.
     */
    protected boolean handleSystemTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes above LAST_CALL_TRANSACTION belong to the system; the interface's own codes are at
        // or below it.
        if (code > LAST_CALL_TRANSACTION) {
            try {
                return super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                // Wrapped unchecked, as this method declares no RemoteException.
                throw new RuntimeException(e);
            }
        }
        // Throws SecurityException when the caller's token differs, before the stub reads any
        // argument.
        data.enforceInterface(getInterfaceDescriptor());
        return false;
    }
}

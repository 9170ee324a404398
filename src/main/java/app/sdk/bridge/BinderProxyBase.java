package app.sdk.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the client-side binder proxies: holds the remote binder and its interface descriptor,
 * and sends the transactions the proxies build.
 */
public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel that starts with this interface's token. */
    protected Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The stub checks this token first, so every request must start with it.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the transaction and returns the reply, after reading the remote exception from it; a
     * dead or failing remote is raised unchecked, as the proxies' interfaces declare none.
     */
    protected Parcel transact(int code, Parcel data) {
        // The returned reply belongs to the caller, who must recycle it; on failure it is recycled
        // here.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote wrote into the reply, before any result is read.
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // data is recycled on every path, success or failure.
            data.recycle();
        }
    }

    /** Sends a transaction whose reply carries nothing but the remote exception. */
    protected void transactVoid(int code, Parcel data) {
        transact(code, data).recycle();
    }
}

/*
 * Client-side binder proxy for a remote cast session. Each method starts a parcel with the
 * interface token through obtainData and sends it by a fixed transaction code. Boolean queries
 * share readBoolean; the failure callbacks write their int error and send it with transactVoid,
 * which recycles the empty reply.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import app.sdk.bridge.ParcelCodec;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionProxy extends BinderProxyBase implements ISession {

  public SessionProxy(IBinder binder) {
    // DESCRIPTOR is a compile-time constant, so it is already set here even though it is declared
    // below.
    super(binder, DESCRIPTOR);
  }

  /**
   * Written first in every request parcel; it must equal the descriptor the remote side checks, or
   * the call is refused.
   */
  private static final String DESCRIPTOR = "com.google.android.gms.cast.framework.ISession";

  // Codes 1 to 7 follow the order ISession declares its methods in.
  @Override
  public boolean isConnected() {
    return readBoolean(1);
  }

  @Override
  public boolean isConnecting() {
    return readBoolean(2);
  }

  @Override
  public void onSessionStartFailed(int error) {
    Parcel data = obtainData();
    data.writeInt(error);
    transactVoid(3, data);
  }

  @Override
  public boolean isDisconnecting() {
    return readBoolean(4);
  }

  @Override
  public void onSessionEnded(int error) {
    Parcel data = obtainData();
    data.writeInt(error);
    transactVoid(5, data);
  }

  @Override
  public IObjectWrapper getWrapper() {
    Parcel reply = transact(6, obtainData());
    // The reply carries a binder, which the standard stub helper wraps as an IObjectWrapper.
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    // The reply can be recycled once the binder is read, since the wrapper keeps the binder and
    // not the parcel.
    reply.recycle();
    return wrapper;
  }

  @Override
  public void onSessionResumeFailed(int error) {
    Parcel data = obtainData();
    data.writeInt(error);
    transactVoid(7, data);
  }

  private boolean readBoolean(int code) {
    Parcel reply = transact(code, obtainData());
    boolean result = ParcelCodec.readBoolean(reply);
    // The reply is recycled only after the boolean is read from it.
    reply.recycle();
    return result;
  }
}

/*
 * Client-side binder proxy that asks a remote discovery manager for its cast session and unwraps
 * the returned binder as an IObjectWrapper.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.sdk.bridge.BinderProxyBase;

public final class DiscoveryManagerProxy extends BinderProxyBase implements CastSessionProvider {

  public DiscoveryManagerProxy(IBinder binder) {
    super(binder, DESCRIPTOR);
  }

  private static final String DESCRIPTOR = "com.google.android.gms.cast.framework.IDiscoveryManager";

  @Override
  public IObjectWrapper getCastSession() {
    Parcel data = obtainData();
    // Transaction code 5 must match the remote interface's numbering for this call, and no
    // arguments are written.
    Parcel reply = transact(5, data);
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }
}

/*
 * Forwards each service lifecycle call over a binder with a fixed transaction code per method: 1
 * for onCreate, 2 for onStartCommand, 3 for onBind and 4 for onDestroy.
 */
package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import app.sdk.bridge.ParcelCodec;

public final class ReconnectionServiceProxy extends BinderProxyBase implements ReconnectionService {

  public ReconnectionServiceProxy(IBinder binder) {
    super(binder, DESCRIPTOR);
  }

  private static final String DESCRIPTOR = "com.google.android.gms.cast.framework.IReconnectionService";

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Parcel data = obtainData();
    // Argument order must match what the remote side reads: intent first, then flags, then startId.
    ParcelCodec.writeParcelable(data, intent);
    data.writeInt(flags);
    data.writeInt(startId);
    Parcel reply = transact(2, data);
    // The remote start-command result comes back as a single int and is read before the reply is
    // recycled.
    int result = reply.readInt();
    reply.recycle();
    return result;
  }

  @Override
  public IBinder onBind(Intent intent) {
    Parcel data = obtainData();
    ParcelCodec.writeParcelable(data, intent);
    Parcel reply = transact(3, data);
    // The binder is read out before recycle, since a recycled Parcel goes back to the pool and may
    // be reused.
    IBinder result = reply.readStrongBinder();
    reply.recycle();
    return result;
  }

  @Override
  public void onCreate() {
    transactVoid(1, obtainData());
  }

  @Override
  public void onDestroy() {
    transactVoid(4, obtainData());
  }
}

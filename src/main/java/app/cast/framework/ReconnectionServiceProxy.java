package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import app.sdk.bridge.fr0;

public final class ReconnectionServiceProxy extends BinderProxyBase implements ReconnectionService {

  public ReconnectionServiceProxy(IBinder binder) {
    super(binder, DESCRIPTOR);
  }

  private static final String DESCRIPTOR = "com.google.android.gms.cast.framework.IReconnectionService";

  @Override
  public int onStartCommand(Intent intent, int startId, int j1) {
    Parcel data = I();
    // Argument order must match what the remote side reads: intent first, then startId, then j1.
    fr0.c(data, intent);
    data.writeInt(startId);
    data.writeInt(j1);
    Parcel reply = K(2, data);
    // The result is read before recycling, since a recycled reply must not be read again.
    int result = reply.readInt();
    reply.recycle();
    return result;
  }

  @Override
  public IBinder onBind(Intent intent) {
    Parcel data = I();
    fr0.c(data, intent);
    Parcel reply = K(3, data);
    IBinder result = reply.readStrongBinder();
    reply.recycle();
    return result;
  }

  @Override
  public void onCreate() {
    // Codes 1 to 4 follow the remote interface's numbering and must not be reordered.
    L(1, I());
  }

  @Override
  public void onDestroy() {
    L(4, I());
  }
}

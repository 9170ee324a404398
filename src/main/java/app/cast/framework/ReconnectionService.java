/*
 * Mirrors a service's lifecycle callbacks as a binder interface, with a stub whose asInterface
 * returns the local implementation when the binder lives in this process and a
 * ReconnectionServiceProxy otherwise.
 */
package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import app.sdk.bridge.BinderStubBase;

public interface ReconnectionService extends IInterface {
  int onStartCommand(Intent intent, int flags, int startId);
  IBinder onBind(Intent intent);
  void onCreate();
  void onDestroy();

  public static abstract class ReconnectionServiceStub extends BinderStubBase implements ReconnectionService {
    public static ReconnectionService asInterface(IBinder binder) {
      IInterface iinterface;
      // Null in gives null out, so no proxy is built for a missing binder.
      if (binder == null) return null;
      iinterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.IReconnectionService");
      if (iinterface != null && iinterface instanceof ReconnectionService) {
        return (ReconnectionService) iinterface;
      }
      return new ReconnectionServiceProxy(binder);
    }
  }
}

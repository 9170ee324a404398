package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.sdk.bridge.BinderStubBase;

public interface Session3 extends IInterface {
  boolean isConnected();
  boolean isConnecting();
  void onSessionStartFailed(int i);
  boolean isDisconnecting();
  void onSessionEnded(int i);
  IObjectWrapper getWrapper();
  void onSessionResumeFailed(int i);

  public static abstract class SessionStub extends BinderStubBase implements Session3 {
    public static Session3 asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // This token must equal the one the remote session registers under.
      IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
      // A local object that is not a Session3 is wrapped in a proxy like a remote binder.
      if (iinterface == null || !(iinterface instanceof Session3)) {
        return new app.cast.framework.Session3Proxy(binder);
      }
      return (Session3) iinterface;
    }
  }
}

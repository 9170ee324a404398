/*
 * Declares the state queries and failure or end callbacks of a cast session binder interface, plus
 * a stub whose asInterface turns an IBinder into an ISession, returning a same-process
 * implementation directly and a SessionProxy otherwise.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.sdk.bridge.BinderStubBase;

public interface ISession extends IInterface {
  boolean isConnected();
  boolean isConnecting();
  void onSessionStartFailed(int error);
  boolean isDisconnecting();
  void onSessionEnded(int error);
  IObjectWrapper getWrapper();
  void onSessionResumeFailed(int error);

  public static abstract class SessionStub extends BinderStubBase implements ISession {
    public static ISession asInterface(IBinder binder) {
      // A null binder yields null rather than a proxy, so callers must check the result.
      if (binder == null) {
        return null;
      }
      IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
      // A local object that is not an ISession is wrapped in a proxy like a remote binder.
      if (iinterface == null || !(iinterface instanceof ISession)) {
        return new SessionProxy(binder);
      }
      return (ISession) iinterface;
    }
  }
}

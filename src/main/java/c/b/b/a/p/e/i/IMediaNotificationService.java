package c.b.b.a.p.e.i;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import app.sdk.bridge.BinderStubBase;

/**
 * Binder interface for the media notification service.
 */
public interface IMediaNotificationService extends IInterface {

  public IBinder onBind(Intent intent);

  public void onCreate();

  /**
   * Transaction code 2; the proxy sends the intent, flags and startId in that order.
   */
  public int onStartCommand(Intent intent, int flags, int startId);

  public void onDestroy();

  public static abstract class MediaNotificationServiceStub extends BinderStubBase implements IMediaNotificationService {

    /**
     * Returns null for a null binder; an implementation in the same process is returned directly,
     * and any other binder is wrapped in the proxy MediaNotificationServiceProxy.
     */
    public static IMediaNotificationService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      } else {
        // Must match the descriptor MediaNotificationServiceProxy passes. Otherwise the
        // same-process lookup finds nothing, and every call goes through the proxy.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.media.IMediaNotificationService");
        if (iInterface instanceof IMediaNotificationService) {
          return (IMediaNotificationService) iInterface;
        } else {
          return new MediaNotificationServiceProxy(binder);
        }
      }
    }
  }
}

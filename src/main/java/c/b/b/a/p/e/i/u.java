package c.b.b.a.p.e.i;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import app.sdk.bridge.BinderStubBase;

/**
 * Binder interface for the media notification service.
 */
public interface u extends IInterface {

  public IBinder onBind(Intent intent);

  public void onCreate();

  public int k0(Intent intent, int flags, int startId);

  public void onDestroy();

  public static abstract class a_2 extends BinderStubBase implements u {

    /**
     * Returns null for a null binder; an implementation in the same process is returned directly,
     * and any other binder is wrapped in the proxy v.
     */
    public static u i9(IBinder binder) {
      if (binder == null) {
        return null;
      } else {
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.media.IMediaNotificationService");
        if (iInterface instanceof u) {
          return (u) iInterface;
        } else {
          return new v(binder);
        }
      }
    }
  }
}

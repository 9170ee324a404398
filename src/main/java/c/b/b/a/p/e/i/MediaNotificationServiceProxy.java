/*
 * Client side of the media notification service binder interface, mirroring the service lifecycle
 * calls. Each method sends its arguments under a fixed transaction code. Where a result is
 * expected, the method reads it from the reply and then recycles that Parcel.
 */
package c.b.b.a.p.e.i;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import app.sdk.bridge.ParcelCodec;

public final class MediaNotificationServiceProxy extends BinderProxyBase implements IMediaNotificationService {

  /**
   * This descriptor must equal the string queried in IMediaNotificationService's asInterface, so
   * that the binder and this proxy name the same interface.
   */
  public MediaNotificationServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.cast.framework.media.IMediaNotificationService");
  }

  @Override
  public final IBinder onBind(Intent intent) {
    Parcel obtainAndWriteInterfaceToken = obtainData();
    ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, intent);
    // Transaction codes must match the service's numbering: 1 onCreate, 2 onStartCommand, 3 onBind,
    // 4 onDestroy.
    Parcel parcel = transact(3, obtainAndWriteInterfaceToken);
    // The binder from the reply is returned as is, without being wrapped in any interface.
    IBinder strongBinder = parcel.readStrongBinder();
    parcel.recycle();
    return strongBinder;
  }

  @Override
  public final void onCreate() {
    // onCreate and onDestroy send no arguments and read no reply, so they use transactVoid instead of transact.
    transactVoid(1, obtainData());
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    Parcel obtainAndWriteInterfaceToken = obtainData();
    ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, intent);
    // The flags and startId follow the intent in this order, and the receiving side must read them
    // in the same order.
    obtainAndWriteInterfaceToken.writeInt(flags);
    obtainAndWriteInterfaceToken.writeInt(startId);
    Parcel parcel = transact(2, obtainAndWriteInterfaceToken);
    int readInt = parcel.readInt();
    parcel.recycle();
    return readInt;
  }

  @Override
  public final void onDestroy() {
    transactVoid(4, obtainData());
  }
}

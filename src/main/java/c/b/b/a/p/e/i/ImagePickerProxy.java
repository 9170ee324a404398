/*
 * Client side of the image picker binder interface. Each method takes a Parcel from obtainData,
 * writes its arguments in the order the stub in IImagePicker reads them, and sends them with
 * transact under that method's code. It then reads the result from the reply Parcel and recycles
 * that Parcel before returning. The codes are 1 for pickImage, 2 for getWrapper and 4 for
 * pickImageWithHints.
 */
package c.b.b.a.p.e.i;

import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import app.sdk.bridge.ParcelCodec;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for the image picker as a bound service.
 */
public final class ImagePickerProxy extends BinderProxyBase implements IImagePicker {

  /**
   * Proxy implementation for the image picker as a bound service.
   */
  public ImagePickerProxy(IBinder iBinder) {
    // Same descriptor as the stub in IImagePicker; the two strings must stay identical.
    super(iBinder, "com.google.android.gms.cast.framework.media.IImagePicker");
  }

  @Override
  public final IObjectWrapper getWrapper() {
    Parcel obtainAndWriteInterfaceToken = obtainData();
    Parcel parcel = transact(2, obtainAndWriteInterfaceToken);
    // The reply carries a binder, which IObjectWrapper.Stub.asInterface turns into the
    // IObjectWrapper handed back to the caller.
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return asInterface;
  }

  @Override
  public final WebImage pickImage(MediaMetadata mediaMetadata, int imageIndex) {
    Parcel obtainAndWriteInterfaceToken = obtainData();
    // The stub reads the metadata first and then the int, so swapping these two writes would
    // misalign its reads.
    ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, mediaMetadata);
    obtainAndWriteInterfaceToken.writeInt(imageIndex);
    Parcel parcel = transact(1, obtainAndWriteInterfaceToken);
    // The result must be read before recycle, because the Parcel may be reused once it has been
    // released.
    WebImage webImage = ParcelCodec.readParcelable(parcel, WebImage.CREATOR);
    parcel.recycle();
    return webImage;
  }

  @Override
  public final int getVersion() {
    Parcel obtainAndWriteInterfaceToken = obtainData();
    // Each transaction code here must match the stub's switch, where 3 returns getVersion.
    Parcel parcel = transact(3, obtainAndWriteInterfaceToken);
    int readInt = parcel.readInt();
    parcel.recycle();
    return readInt;
  }

  @Override
  public final WebImage pickImageWithHints(MediaMetadata mediaMetadata, ImageHints imageHints) {
    Parcel obtainAndWriteInterfaceToken = obtainData();
    ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, mediaMetadata);
    // The hints follow the metadata, which is the same order the stub reads them in for code 4.
    ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, imageHints);
    Parcel parcel = transact(4, obtainAndWriteInterfaceToken);
    WebImage webImage = ParcelCodec.readParcelable(parcel, WebImage.CREATOR);
    parcel.recycle();
    return webImage;
  }
}

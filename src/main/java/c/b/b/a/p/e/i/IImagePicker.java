package c.b.b.a.p.e.i;

import android.os.IInterface;
import android.os.Parcel;

import app.sdk.bridge.BinderStubBase;
import app.sdk.bridge.ParcelCodec;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

/**
 * IInterface for the image picker.
 */
public interface IImagePicker extends IInterface {
  /**
   * Picks an image from the given media metadata.
   *
   * @param mediaMetadata The media metadata to pick the image from.
   *
   * @param imageIndex The int value sent along with the metadata.
   */
  public WebImage pickImage(MediaMetadata mediaMetadata, int imageIndex);

  /**
   * Transaction code 2; the result travels as a binder.
   */
  public IObjectWrapper getWrapper();

  /**
   * Transaction code 3; the reply is a single int.
   */
  int getVersion();

  /**
   * Transaction code 4; the metadata is sent first, then the hints.
   */
  WebImage pickImageWithHints(MediaMetadata mediaMetadata, ImageHints imageHints);

  /**
   * Receiving side: decodes each incoming call and passes it to the abstract methods a subclass
   * implements.
   */
  public static abstract class ImagePickerStub extends BinderStubBase implements IImagePicker {

    /**
     * Attaches this stub under the IImagePicker descriptor.
     */
    public ImagePickerStub() {
      super();
      // This descriptor must equal the string the proxy ImagePickerProxy passes, so both sides agree
      // on the interface.
      attachInterface(this, "com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      // When handleSystemTransaction reports the code as handled, nothing below runs.
      if (handleSystemTransaction(code, data, reply, flags)) {
        return true;
      }

      // Codes: 1 is pickImage, 2 is getWrapper, 3 is getVersion, 4 is pickImageWithHints; any other
      // code returns false. Each reply writes the no-exception marker before the result, matching
      // the order the proxy reads.
      if (code != 1) {
        if (code != 2) {
          if (code == 3) {
            int version = getVersion();
            reply.writeNoException();
            reply.writeInt(version);
            return true;
          } else if (code != 4) {
            return false;
          } else {
            // Arguments are read in the order the proxy writes them: metadata first, then hints.
            WebImage imageWithHints = pickImageWithHints(ParcelCodec.readParcelable(data, MediaMetadata.CREATOR), ParcelCodec.readParcelable(data, ImageHints.CREATOR));
            reply.writeNoException();
            // The proxy decodes this with WebImage.CREATOR, so the encoding here must match its
            // readParcelable.
            ParcelCodec.writeReturnValue(reply, imageWithHints);
            return true;
          }
        } else {
          IObjectWrapper wrapper = getWrapper();
          reply.writeNoException();
          // The proxy reads this with readStrongBinder, so it must be written as a binder.
          ParcelCodec.writeInterface(reply, wrapper);
          return true;
        }
      } else {
        // Metadata first, then the int, the order ImagePickerProxy.pickImage writes them.
        WebImage imageAt = pickImage(ParcelCodec.readParcelable(data, MediaMetadata.CREATOR), data.readInt());
        reply.writeNoException();
        ParcelCodec.writeReturnValue(reply, imageAt);
        return true;
      }
    }
  }
}

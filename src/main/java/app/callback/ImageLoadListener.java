/*
 * Listener handed a loaded Bitmap together with its target ImageView.
 */
package app.callback;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoadListener {

    void onImageLoaded(Bitmap bitmap, ImageView imageView);
}

package app.sdk.bridge;

import android.graphics.Bitmap;

/**
 * Told when a bitmap has been loaded; the bitmap is null when loading failed.
 */
public interface BitmapCallback {
    /**
     * Check for null before using the bitmap; null means the load failed.
     */
    void onBitmapLoaded(Bitmap bitmap);
}

/*
 * Keeps bitmaps in a concurrent map under integer ids handed out by an atomic counter, so callers
 * store a bitmap, pass the id around, and later look it up or remove it.
 */
package app.sdk.bridge;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@Internal
public final class BitmapMemoryCache {
    public Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<>();
    public AtomicInteger nextId = new AtomicInteger(0);

    public final Bitmap getBitmap(Integer bitmapId) {
        return bitmaps.get(bitmapId);
    }

    public final int putBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // Ids start at 0 and rise by one per stored bitmap, so the first gets 0 and the next
            // 1; -1 marks a null bitmap.
            int id = nextId.getAndIncrement();
            bitmaps.put(id, bitmap);

            return id;
        }

        LogUtil.warn("Bitmap is null. Skipping putting into the Memory Map.");
        return -1;
    }

    public final void removeBitmap(Integer id) {
        bitmaps.remove(id);
    }
}

package app.imageloader;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The loaded bitmaps by URL, bounded to an eighth of the heap; the least recently used go first.
 */
public class MemoryCache {

	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String url, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};

	public Bitmap get(String url) {
		return url == null ? null : cache.get(url);
	}

	public void put(String url, Bitmap bitmap) {
		if (url != null && bitmap != null)
			cache.put(url, bitmap);
	}

	public void clear() {
		cache.evictAll();
	}
}

package app.imageloader;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoaderSetup {

	/**
	 * Must run on a thread with a Looper, because new Handler() binds to it. The cache directory
	 * and the five-thread pool outlive this constructor.
	 */
	public ImageLoaderSetup(Context c) {
		MemoryCache memoryCache = new MemoryCache();
		// Create map of ImageView controllers vs URLs to be loaded into them
		Map<ImageView, String> imageViews = Collections
				.synchronizedMap(new WeakHashMap<ImageView, String>());

		// handler for executing callbacks
		Handler handler = new Handler();
		DiskCache fileCache = new DiskCache(c);

		// Use a thread pool to execute the image loading work. 5 threads active
		// at a time max.
		ExecutorService executor = Executors.newFixedThreadPool(5);
	}
}

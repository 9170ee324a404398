/*
 * Loads images into ImageView widgets without blocking the UI thread. A display call records which
 * URL each view now wants, then shows a bitmap from the memory cache at once or a placeholder. For
 * a placeholder, a pooled task tries the disk cache file and then the network, puts the result in
 * the memory cache and posts it back through the handler. The shared view-to-URL map lets tasks
 * drop their work when a view has been rebound meanwhile.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.mobile.bnperks.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

	public MemoryCache memoryCache = new MemoryCache();
	public DiskCache fileCache;
	/**
	 * Weak keys let discarded views drop out of the map. It is synchronized because worker threads
	 * read it while the UI thread writes to it.
	 */
	public Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	public ExecutorService executor;
	public Handler handler = new Handler();

	/**
	 * Set by displayImageNewPlaceholder and cleared by the next BitmapDisplayer that gets a null
	 * bitmap. It is one flag shared by all pending loads, not kept per view.
	 */
	public boolean useNewPlaceholder = false;

	public ImageLoader(Context context) {
		fileCache = new DiskCache(context);
		executor = Executors.newFixedThreadPool(5);
	}

	public void displayImage(String url, ImageView imageView) {
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null)
			imageView.setImageBitmap(bitmap);
		else {
			queuePhoto(url, imageView); // Get the image from a file, if from
										// summy file is null get it from the
										// web, put result in cache 
			imageView.setImageResource(R.drawable.place_holder);
		}
	}

	public void displayImageNewPlaceholder(String url, ImageView imageView) {
		useNewPlaceholder = true;
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null)
			imageView.setImageBitmap(bitmap);
		else {
			queuePhoto(url, imageView);
			imageView.setImageResource(R.drawable.place_holder_new);
		}

	}

	public final void queuePhoto(String url, ImageView imageView) {
		PhotoToLoad p = new PhotoToLoad(url, imageView);
		executor.submit(new PhotosLoader(p));
	}

	public final Bitmap decodeFile(File f) {
		try {
			// decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			// This pass only reads the image size into o and allocates no pixels.
			o.inJustDecodeBounds = true;
			try (FileInputStream stream1 = new FileInputStream(f)) {
				BitmapFactory.decodeStream(stream1, null, o);
			}

			// A sample size of 1 decodes the image at full resolution.
			int scale = 1;

			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			Bitmap bitmap;
			try (FileInputStream stream2 = new FileInputStream(f)) {
				bitmap = BitmapFactory.decodeStream(stream2, null, o2);
			}
			return bitmap;

		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null on a missing or unreadable file, which sends loadBitmap on to the network.
		return null;
	}

	public final Bitmap loadBitmap(String url) {
		File file = fileCache.getCacheFile(url);
		Bitmap bitmap = decodeFile(file);
		if (bitmap != null)
			return bitmap;
		try {
			URL imageUrl = new URL(url);
			try (InputStream stream = imageUrl.openStream()) {
				bitmap = BitmapFactory.decodeStream(stream);
			}
			return bitmap;
		} catch (Throwable e) {
			e.printStackTrace();
			// Catching Throwable also catches an OutOfMemoryError from decoding, in which case the
			// memory cache is emptied before null is returned.
			if (e instanceof OutOfMemoryError)
				memoryCache.clear();
			return null;
		}
	}

	/**
	 * Example: a view bound to URL A and then to URL B maps to B, so a task for A sees B and
	 * returns true. A view with no entry in the map also counts as reused.
	 */
	public boolean isImageViewReused(PhotoToLoad photoToLoad) {
		String tag = imageViews.get(photoToLoad.imageView);
		if (tag == null || !tag.equals(photoToLoad.url))
			return true;
		return false;
	}

	public class PhotoToLoad {
		public String url;
		public ImageView imageView;

		public PhotoToLoad(String u, ImageView i) {
			url = u;
			imageView = i;
		}
	}

	public class PhotosLoader implements Runnable {
		public PhotoToLoad photoToLoad;

		public PhotosLoader(PhotoToLoad photoToLoad) {
			this.photoToLoad = photoToLoad;
		}

		@Override
		public void run() {
			try {
				// Checked both before and after the slow load, because the view may be rebound
				// while the load runs.
				if (isImageViewReused(photoToLoad))
					return;
				Bitmap bmp = loadBitmap(photoToLoad.url);
				memoryCache.put(photoToLoad.url, bmp);
				if (isImageViewReused(photoToLoad))
					return;
				BitmapDisplayer bd = new BitmapDisplayer(bmp, photoToLoad);
				// The view is updated on the handler's thread rather than on this pool thread.
				handler.post(bd);
			} catch (Throwable th) {
				th.printStackTrace();
			}
		}
	}

	public class BitmapDisplayer implements Runnable {
		public Bitmap bitmap;
		public PhotoToLoad photoToLoad;

		public BitmapDisplayer(Bitmap b, PhotoToLoad p) {
			bitmap = b;
			photoToLoad = p;
		}

		@Override
		public void run() {
			if (isImageViewReused(photoToLoad))
				return;
			 if (bitmap != null)
				 photoToLoad.imageView.setImageBitmap(bitmap);
			 else{
				if( useNewPlaceholder ) {
					photoToLoad.imageView.setImageResource(R.drawable.place_holder_new);
					useNewPlaceholder = false;
				} else {
					photoToLoad.imageView.setImageResource(R.drawable.place_holder);
				}
			 }
		}
	}

}

/*
 * Picks one cache directory per instance: a folder on external storage when that storage is
 * mounted, and the app's private cache directory otherwise. Each URL maps to a file there, named
 * by the URL's hash code.
 */
package app.imageloader;

import android.content.Context;
import android.os.Environment;

import com.mobile.bnperks.R;

import java.io.File;

public class DiskCache {

	public File cacheDir;

	public DiskCache(Context context) {
		// Find the dir to save cached images
		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED))
			cacheDir = new File(
					android.os.Environment.getExternalStorageDirectory(),
					context.getResources()
							.getString(R.string.app_name) + "_Cache");
		else
			cacheDir = context.getCacheDir();

		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
	}

	public File getCacheFile(String url) {
		String filename = String.valueOf(url.hashCode());
		return new File(cacheDir, filename);
	}

}

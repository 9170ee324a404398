/*
 * Adapts an OkHttp client to Picasso's Downloader. Each load turns Picasso's network policy into
 * an HTTP cache-control setting, runs the call synchronously and hands back the body stream, or
 * throws for a failing status code.
 */
package app.network;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class OkHttpDownloader
		implements Downloader {
	public final Call.Factory callFactory;
	public final Cache cache;

	public OkHttpDownloader(OkHttpClient okHttpClient) {
		this.callFactory = okHttpClient;
		this.cache = okHttpClient.cache();
	}

	@Override
	public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {
		okhttp3.Response response;
		CacheControl cacheControl = null;
		// A policy of 0 sets no cache control, which leaves OkHttp's default cache behavior.
		if (networkPolicy != 0) {
			if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
				cacheControl = CacheControl.FORCE_CACHE;
			} else {
				CacheControl.Builder builder = new CacheControl.Builder();
				if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
					builder.noCache();
				}
				if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
					builder.noStore();
				}
				cacheControl = builder.build();
			}
		}
		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.url(uri.toString());
		if (cacheControl != null) {
			requestBuilder.cacheControl(cacheControl);
		}
		Request request = requestBuilder.build();
		response = this.callFactory.newCall(request).execute();
		int code = response.code();
		// Any code below 300 counts as success. The body stream stays open for the caller to read
		// and close.
		if (code < 300) {
			boolean fromCache = response.cacheResponse() != null;
			ResponseBody body = response.body();
			return new Downloader.Response(body.byteStream(), fromCache, body.contentLength());
		}
		response.body().close();
		// Example: a 404 response with message Not Found throws "404 Not Found", together with the
		// policy and the code.
		throw new Downloader.ResponseException(code + " " + response.message(), networkPolicy, code);
	}

	@Override
	public void shutdown() {
		// Without a cache on the client there is nothing to close. Errors while closing are
		// dropped.
		if (cache == null) {
			return;
		}
		try {
			cache.close();
		}
		catch (IOException ioException) {
			return;
		}
	}
}

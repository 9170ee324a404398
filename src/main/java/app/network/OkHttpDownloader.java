package app.network;

import android.net.Uri;

import c.h.a.j;
import c.h.a.q;

import e.a0;
import e.c_2;
import e.d_2;
import e.e_2;
import e.x;
import e.z;

import java.io.IOException;

import okhttp3.OkHttpClient;

public final class OkHttpDownloader
		implements j {
	public final e_2.a_2 callFactory;
	public final c_2 cache;

	public OkHttpDownloader(OkHttpClient okHttpClient) {
		this.callFactory = okHttpClient;
		this.cache = okHttpClient.c();
	}

	@Override
	public j.a_2 a(Uri uri, int networkPolicy) throws j.b_2 {
		z response;
		d_2 cacheControl = null;
		// A policy of 0 builds the request with no cache-control override.
		if (networkPolicy != 0) {
			if (q.a(networkPolicy)) {
				cacheControl = d_2.n;
			} else {
				d_2.a_2 builder = new d_2.a_2();
				if (!q.b(networkPolicy)) {
					builder.c();
				}
				if (!q.c(networkPolicy)) {
					builder.d();
				}
				cacheControl = builder.a();
			}
		}
		x.a_2 requestBuilder = new x.a_2();
		requestBuilder.g(uri.toString());
		if (cacheControl != null) {
			requestBuilder.b(cacheControl);
		}
		x request = requestBuilder.a();
		response = this.callFactory.a(request).r();
		int code = response.d();
		// Any status below 300 counts as success, and the body goes into the result without being
		// closed here.
		if (code < 300) {
			boolean fromCache = response.c() != null;
			a0 body = response.a();
			j.a_2 result = new j.a_2(body.a(), fromCache, body.b());
			return result;
		}
		// The error body is closed before throwing, since the exception carries only code, message
		// and policy.
		response.a().close();
		j.b_2 error = new j.b_2(code + " " + response.i(), networkPolicy, code);
		throw error;
	}

	@Override
	public void shutdown() {
		c_2 cache = this.cache;
		// With no cache there is nothing to close.
		if (cache == null) {
			return;
		}
		try {
			cache.close();
		}
		catch (IOException ioException) {
			return;
		}
		// reached only if close() returns normally
		throw null;
	}
}

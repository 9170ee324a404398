/*
 * Keeps a process-wide configuration object that is built from JSON and saved as a string in
 * private shared preferences. getSharedInstance lazily rebuilds the shared instance from the saved
 * string, and storeInfo replaces it and writes the new JSON back. Both build through constructors
 * that run initialize before fillInfo, so hearInInfo is never null. fillInfo reads syncVersion and
 * the nested info.hearInInfo object.
 */
package app.booking.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.json.SafeJSONObject;

import org.json.JSONObject;

public class ConfigUrlInfo {

	public Context context;
	public double syncVersion = 0d;
	public HearInUrlInfo hearInInfo;

	public ConfigUrlInfo(Context ctx) {
		Log.d("#config", "ConfigURLInfo 1st constructor is called");
		context = ctx;
		initialize();
	}

	public ConfigUrlInfo(Context ctx, JSONObject obj) {
		Log.d("#config", "ConfigURLInfo 2nd constructor is called");
		context = ctx;
		initialize();
		fillInfo(obj);
	}

	/**
	 * Gives hearInInfo a default instance, so an object built without JSON, or from JSON lacking
	 * "info", still holds defaults.
	 */
	public final void initialize() {
		Log.d("#config", "ConfigURLInfo initialization is called");
		SharedPreferences settings = context.getSharedPreferences(
				"config_url_info_file", Context.MODE_PRIVATE);
		hearInInfo = new HearInUrlInfo();
	}

	public static ConfigUrlInfo sharedInstance = null;

	/**
	 * Only the first call reads storage, and later calls return the cached instance even if ctx
	 * differs. An empty saved string, or one that parses to null, yields a default instance, which
	 * is cached too.
	 */
	public static ConfigUrlInfo getSharedInstance(Context ctx) {
		Log.d("#config", "ConfigURLInfo getSharedInstance() is called");
		if (sharedInstance == null) {
			Log.d("#config", "ConfigURLInfo.sharedInstance == null");

			SharedPreferences pref = ctx.getSharedPreferences(
					"config_url_info_file", Context.MODE_PRIVATE);
			String rawInfoString = pref.getString("config_url_info", "");
			Log.d("#config", "rawInfoString is : " + rawInfoString);
			if (rawInfoString.equals("")) {
				Log.d("#config", "rawInfoString is empty");
				sharedInstance = new ConfigUrlInfo(ctx);
				Log.d("#config", "returning new configURLInfo instance");
				return sharedInstance;
			}

			JSONObject obj = SafeJSONObject.parse(rawInfoString);

			if (obj != null) {
				sharedInstance = new ConfigUrlInfo(ctx, obj);
				Log.d("#config",
						"finally returning this ConfigURLInfo object");
			} else {
				Log.d("#config", "rawInfo object is empty");
				sharedInstance = new ConfigUrlInfo(ctx);
				Log.d("#config", "returning new configURLInfo instance");
				return sharedInstance;
			}
		} else {
			Log.d("#config", "ConfigURLInfo.sharedInstance != null");
		}
		return sharedInstance;
	}

	/**
	 * A null object yields a default instance that is neither cached nor saved. Otherwise the
	 * shared instance is replaced first and the JSON is then written with apply, which commits to
	 * disk asynchronously, so the in-memory value is current at once.
	 */
	public static ConfigUrlInfo storeInfo(Context ctx, JSONObject obj) {

		if (obj == null) {
			return new ConfigUrlInfo(ctx);
		}
		sharedInstance = new ConfigUrlInfo(ctx, obj);

		SharedPreferences pref = ctx.getSharedPreferences(
				"config_url_info_file", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("config_url_info", obj.toString());
		editor.apply();

		return sharedInstance;
	}

	public void fillInfo(JSONObject obj) {
		Log.d("#config", "ConfigURLInfo fillInfo() is called");
		if (obj == null) {
			Log.d("#config", "json is null");
			return;
		}
		// A missing syncVersion reads as 0.
		syncVersion = obj.optDouble("syncVersion", 0);
		Log.d("#config", "syncVersion is : " + syncVersion);

		JSONObject infoJson = obj.optJSONObject("info");
		if (infoJson == null) {
			Log.d("#config", "rawInfo is null");
			return;
		}

		JSONObject hearInInfoJson = infoJson.optJSONObject("hearInInfo");
		hearInInfo = new HearInUrlInfo(hearInInfoJson);

	}
}

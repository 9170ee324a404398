/*
 * Manages Google Cloud Messaging registration. It checks Play Services, returns a stored token
 * only if the current app version saved it, and registers anew in a background task. A new token
 * is saved in preferences together with the version code and kept in a static field. It is then
 * passed, on the UI thread, to the listener and to IndexMenuController.
 */
package app.push.gcm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import app.core.common.AppConstants;

import com.mobile.bnperks.IndexMenuController;

import java.io.IOException;

public class GcmRegistrar {
	public Context context;
	public GoogleCloudMessaging gcm;
	/**
	 * Static, so the latest result is shared by every instance; it is null after a failed
	 * registration.
	 */
	public static String registrationId;
	public RegistrationListener listener;

	public GcmRegistrar(Context context) {
		this.context = context;
	}

	public static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException nameNotFoundException) {
			// Wrapped as an unchecked exception, so callers such as getRegistrationId and
			// storeRegistrationId need no handling for it.
			throw new RuntimeException("Could not get package name: " + nameNotFoundException);
		}
	}

	public boolean checkPlayServices(Activity activity) {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
		// Returns false on any result other than success. A recoverable error shows the Play
		// Services error dialog, while an unsupported device closes the activity.
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, activity, 9000).show();
			} else {
				Log.i("@message", "This device is not supported.");
				activity.finish();
			}
			return false;
		}
		return true;
	}

	@SuppressLint(value={"NewApi"})
	public String getRegistrationId(Context context) {
		SharedPreferences sharedPreferences = AppConstants.getPreferences(context);
		String storedToken = sharedPreferences.getString("reg_token", "");
		int currentVersion = GcmRegistrar.getAppVersion(context);
		// Integer.MIN_VALUE is the default, so a token saved without a version does not match the
		// current version code and is treated as stale.
		int storedVersion = sharedPreferences.getInt("appversion", Integer.MIN_VALUE);
		// An empty string means there is no usable token and tells the caller to register.
		if (storedToken.isEmpty()) {
			Log.i("GCMDemo", "Registration not found.");
			return "";
		}
		if (storedVersion != currentVersion) {
			// The stored version stays until a new token is stored, so the stale token is not
			// accepted on the next call.
			AppConstants.appVersion = currentVersion;
			return "";
		}
		Log.e("currentversion", "current version is " + currentVersion);
		return storedToken;
	}

	/**
	 * The fields are set before the task starts, because doInBackground and onPostExecute read
	 * them.
	 */
	public void register(Context context, GoogleCloudMessaging gcm, RegistrationListener registrationListener) {
		this.context = context;
		this.gcm = gcm;
		this.listener = registrationListener;
		// An empty varargs array; the task ignores its parameters.
		new RegisterTask().execute(new String[0]);
	}

	public final void storeRegistrationId(Context context, String token) {
		SharedPreferences.Editor editor = AppConstants.getPreferences(context).edit();
		editor.putString("reg_token", token);
		// The token is stored with the version that registered it.
		editor.putInt("appversion", GcmRegistrar.getAppVersion(context));
		editor.apply();
	}

	public class RegisterTask
			extends AsyncTask<String, String, String> {
		@Override
		public String doInBackground(String... params) {
			try {
				if (GcmRegistrar.this.gcm == null) {
					GcmRegistrar.this.gcm = GoogleCloudMessaging.getInstance(GcmRegistrar.this.context);
				}
				// A blocking network call, which is why it runs in doInBackground.
				registrationId = GcmRegistrar.this.gcm.register(AppConstants.senderId);
				String result = "Device registered, registration ID=" + registrationId;
				GcmRegistrar.this.storeRegistrationId(GcmRegistrar.this.context, registrationId);
				Log.e("#count", "registration id in registor task " + registrationId);
				return result;
			}
			catch (IOException iOException) {
				// On IOException registrationId is cleared, so the listener hears of no stale ID, and
				// only the message is returned.
				registrationId = null;
				return "Error :" + iOException.getMessage();
			}
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
			Log.d("GCM", result);
			Log.e("#count", "on post execute result " + result);
			// A failed attempt cleared the static ID. The listener must have been set through
			// register.
			if (registrationId != null) {
				GcmRegistrar.this.listener.onRegistered(registrationId);
				IndexMenuController.registrationId = registrationId;
				Log.e("#count", "on post execute registration id " + registrationId);
			}
		}
	}

	public interface RegistrationListener {
		void onRegistered(String registrationId);
	}

}

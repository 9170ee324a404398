/*
 * Runs location tracking as an Android service that sends fused location fixes into a
 * LocationHandler. onCreate builds the Google API client and configures the shared
 * LocationRequest, and onStartCommand starts the connection. onConnected registers this object for
 * updates and puts the service in the foreground, and each fix then arrives in onLocationChanged.
 * onDestroy removes the updates and disconnects. Clients in the same process can bind and reach
 * the service instance through LocationBinder.
 */
package com.mobile.bnperks.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.mobile.bnperks.IndexMenuController;
import com.mobile.bnperks.R;

import sdk.core.app.location.update.handler.LocationHandler;

public class LocationMoniteringService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

	public GoogleApiClient googleApiClient;
	public LocationRequest locationRequest;
	public LocationHandler locationHandler;
	/**
	 * Built from the class name, so the value is the full class name followed directly by
	 * LocationBroadcast, with no separator.
	 */
	public static final String LOCATION_BROADCAST = LocationMoniteringService.class.getName() + "LocationBroadcast";
	public boolean isRunning = false ;
	public IBinder binder;

	/**
	 * Lets a bound client in the same process call getService and use this instance directly.
	 */
	public class LocationBinder extends Binder {
		public LocationMoniteringService getService() {
			return LocationMoniteringService.this;
		}
	}

	/**
	 * locationRequest must exist before onCreate, because buildGoogleApiClient configures it there
	 * and would otherwise throw a NullPointerException.
	 */
	public LocationMoniteringService() {
		locationRequest = new LocationRequest();
		isRunning = false;
		binder = new LocationBinder();
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.e("locationmonitering", "on bind is called");
		return binder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.e("locationmonitering", "on unbind is called");
		return super.onUnbind(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		buildGoogleApiClient();

		if (locationHandler == null)
			locationHandler = new LocationHandler(this);

		Log.e("locationmonitering","onCreate Called");

	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		Log.e("locationmonitering","onTask removed Called");
		super.onTaskRemoved(rootIntent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e("locationmonitering","intent ,flag ,startid"+intent+"  "+flags+"  "+startId);
		// The connection is asynchronous; onConnected or onConnectionFailed reports the result
		// later.
		googleApiClient.connect();
		// The foreground notification is posted here and again in onConnected(). Both use id 3, so the
		// second call replaces the first instead of adding another.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			startForegroundNotification();
		}
		Log.e("locationmonitering","onstartcommand "+googleApiClient+"  "+googleApiClient.isConnected());
		// START_STICKY asks the system to recreate the service after it is killed and to call
		// onStartCommand again, possibly with a null intent, which this method only logs.
		return START_STICKY;
	}

	/**
	 * Updates are removed and locationHandler is cleared only when googleApiClient.isConnected() returns
	 * true. The client is disconnected and isRunning is reset either way, so a connection still
	 * pending does not reach the destroyed service.
	 */
	@Override
	public void onDestroy() {
		Log.e("locationmonitering","onDestroy is called");
		if (googleApiClient.isConnected()) {
			Log.e("locationmonitering","mLocationClient is disconnected");
			removeLocationUpdates();
			locationHandler = null;
		}
		googleApiClient.disconnect();
		isRunning = false;
	}

	/**
	 * Overrides Context.stopService, so it runs only when code calls stopService on this service
	 * object; it clears isRunning, then delegates.
	 */
	public boolean stopService(Intent name) {
		Log.e("locationmonitering","stop service is trigger"+name );
		isRunning = false;
		return super.stopService(name);
	}

	@Override
	public void onConnected(@Nullable Bundle bundle) {
		// Updates are requested here rather than in onStartCommand, because FusedLocationApi needs
		// a connected client.
		requestLocationUpdates();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			startForegroundNotification();
		}
		Log.e("locationmonitering","Connected to Google API");
	}

	/**
	 * The channel id is the package name joined to the string resource, the same value
	 * startForegroundNotification builds. Creating a channel that already exists does not add a
	 * second one, so repeated calls leave one channel. Returns an empty string when the
	 * NotificationManager is unavailable.
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	public final String createNotificationChannelId() {
		String channelId = getPackageName() + getString(R.string.app_name_rgistered);
		NotificationChannel chan = new NotificationChannel(channelId, "centralizedcode-notifications",
				NotificationManager.IMPORTANCE_DEFAULT);
		NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (service != null) {
			service.createNotificationChannel(chan);
			return channelId;
		}
		return "";
	}

	public final void startForegroundNotification() {
		Intent notificationIntent = new Intent(this, IndexMenuController.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
				Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls. Tapping
		// the notification opens IndexMenuController, and CLEAR_TOP with SINGLE_TOP reuses an
		// instance already on top instead of stacking a new one.
		PendingIntent pendingIntent = PendingIntent.getActivity(this,
				0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		String channelid = getPackageName() + getString(R.string.app_name_rgistered);
		String CHANNEL_ID = "";
		// Below Android O the channel id is not registered, and NotificationCompat ignores it on
		// those versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CHANNEL_ID = createNotificationChannelId();
		} else {
			CHANNEL_ID = channelid;
		}
		Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentIntent(pendingIntent)
				.build();
		// Priority is set on the built notification object; it takes effect only on versions
		// without channels, where priority is set per notification.
		notification.priority = Notification.PRIORITY_MIN;
		startForeground(3, notification);
	}

	@Override
	public void onConnectionSuspended(int connectionResult) {

	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		Log.e("locationmonitering","Failed to connect to Google API");
		// Shows a long toast as well as logging the failure.
		Toast.makeText(this, "updates failed please connect your gps", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onLocationChanged(Location location) {
		Log.e("locationmonitering","Location changed" + location);
		// A null fix is skipped; otherwise the coordinates pass as decimal strings, so a latitude
		// of 40.5 becomes "40.5".
		if (location != null) {
			Log.e("locationmonitering","== location != null");
			this.locationHandler.updateLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
		}
	}

	public final void requestLocationUpdates() {
		// Returns early only when both fine and coarse permissions are denied; either one alone is
		// enough to request updates.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			Log.e("locationmonitering","== Error On onConnected() Permission not granted");
			return;
		}
		LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
}

	public void buildGoogleApiClient() {
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
		builder.addConnectionCallbacks(this);
		builder.addOnConnectionFailedListener(this);
		builder.addApi(LocationServices.API);
		this.googleApiClient = builder.build();
		// Intervals are in milliseconds: updates are wanted about every 10 s and are accepted as
		// often as every 5 s.
		this.locationRequest.setInterval(10000);
		this.locationRequest.setFastestInterval(5000);
		this.locationRequest.setPriority(100);
	}

	public final void removeLocationUpdates() {
		Log.e("locationmonitering","Remove location updates");
		// Removes the listener registered in requestLocationUpdates; onDestroy calls this only
		// while the client is connected.
		LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
	}

}

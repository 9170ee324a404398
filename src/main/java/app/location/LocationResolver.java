/*
 * Fills in the city, zip and country code of the shared location model by reverse geocoding its
 * latitude and longitude. This happens only when no city is set yet or the caller forces it. A
 * failed lookup leaves the city empty, so the next call tries again.
 */
package app.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import app.core.common.AppConstants;

import com.mobile.bnperks.models.standardModel.LocationModel;

import java.io.IOException;
import java.util.List;

public class LocationResolver {
	public final Context context;

	public LocationResolver(Context _context) {
		context = _context;
	}

	public Boolean isLocationEmpty(LocationModel locationModel) {
		if (locationModel.getCity() != null && !locationModel.getCity().isEmpty()) {
			return false;
		} else {
			return true;
		}
	}


	/**
	 * Works on the model that AppConstants returns and changes it in place, so other holders of
	 * that model see the new address.
	 */
	public LocationModel resolveLocation(Boolean fetchAddressForce) {

		LocationModel locationModel = AppConstants.getLocationModel();
		if (isLocationEmpty(locationModel) || fetchAddressForce) {
			Address address = reverseGeocode(locationModel);
			locationModel = fillAddress(locationModel, address);
		}
		return locationModel;
	}

	public final Address reverseGeocode(LocationModel locModel) {
		try {
			Geocoder geocoder = new Geocoder(context);
			// This check only logs; the lookup is tried either way.
			if (Geocoder.isPresent()) {
				Log.d("check", "is present");
			} else {
				Log.d("error", "no Geo coder");
			}
			//getFromLocation(double latitude, double longitude, int maxResult)
			//returns a list of Address objects with precise location based on the latitude and longitude
			List<Address> geocodeMatches = geocoder.getFromLocation(
					locModel.getLatitude(),
					locModel.getLongitude(), 1);

			// At most one match is requested, so the first match is the only one.
			if (geocodeMatches != null && !geocodeMatches.isEmpty()) {
				return geocodeMatches.get(0);
			} else {
				Log.d("error", "geocodeMatches came empty");
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			Log.d("error", "error in performReverseGeoCoding " + e1);
			Log.d("latitude", locModel.getLatitude() + " , " + locModel.getLongitude());
			return null;

		}
		return null;
	}

	public LocationModel fillAddress(LocationModel locModel, Address address) {
		if (address != null) {
			locModel.setZip(address.getPostalCode());
			locModel.setCity(address.getLocality());
			locModel.setCountryCode(address.getCountryCode());

		} else {
			// Zip and country code keep their old values; only the city is reset.
			locModel.setCity("");

		}
		return locModel;


	}
	


}

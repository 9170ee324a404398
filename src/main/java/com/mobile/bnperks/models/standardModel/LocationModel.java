/*
 * Holds a geographic position with an optional city, zip, search radius, status and country code,
 * and moves it through a Parcel. Callers fill it through one of the value constructors, or through
 * the no-argument constructor plus setters. writeToParcel and the Parcel constructor share one
 * fixed field order.
 */
package com.mobile.bnperks.models.standardModel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class LocationModel implements Parcelable {

	public double latitude;
	public double longitude;
	public String city;
	public String zip;
	/**
	 * Stays 0 unless the six-argument constructor or a Parcel sets it, because no setter exists
	 * for it.
	 */
	public int radius;
	public String locationStatus;
	public String countryCode;

	/**
	 * Leaves every field at its default of 0.0, 0 or null, to be filled through the setters.
	 */
	public LocationModel() {
	}

	/**
	 * Sets only latitude and longitude; city, zip, radius, locationStatus and countryCode keep
	 * their defaults.
	 */
	public LocationModel(double latitude, double longitude, Boolean isLocationAvailable) {
		super();
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * Sets the coordinates, zip, city and radius and logs each at debug level; locationStatus and
	 * countryCode stay null until their setters run.
	 */
	public LocationModel(double latitude, double longitude, String ZIP, String city, int r, Boolean isLocationAvailable) {
		super();
		Log.d("#locLocModel","LocationModel cons is called for : ");

		this.latitude = latitude;
		this.longitude = longitude;
		this.zip = ZIP;
		this.city = city;
		this.radius = r;

		Log.d("#locLocModel","latitude : " + latitude);
		Log.d("#locLocModel","longitude : " + longitude);
		Log.d("#locLocModel","ZIP : " + ZIP);
		Log.d("#locLocModel","isLocationAvailable : " + isLocationAvailable);
		Log.d("#locLocModel","city : " + city);
		Log.d("#locLocModel","radius : " + radius);

	}

	/**
	 * Reads two doubles, zip, city, an int, the status and the country code, in exactly the order writeToParcel
	 * writes them.
	 */
	public LocationModel(Parcel parcel) {
		latitude = parcel.readDouble();
		longitude = parcel.readDouble();
		zip = parcel.readString();
		city = parcel.readString();
		radius = parcel.readInt();
		locationStatus = parcel.readString();
		countryCode = parcel.readString();
	}

	public String getCity() {
		return city;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setLocationStatus(String locationStatus) {
		this.locationStatus = locationStatus;
	}

	public double getLatitude() {
		return latitude;
	}
	
	public double getLongitude() {
		return longitude;
	}

	public int getRadius(){
		return radius;
	}

	public String getZip() {
		return zip;
	}
	public String getLocationStatus() {
		return locationStatus;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * zip is written before city, and the Parcel constructor relies on this order.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeDouble(latitude);
		parcel.writeDouble(longitude);
		parcel.writeString(zip);
		parcel.writeString(city);
		parcel.writeInt(radius);
		parcel.writeString(locationStatus);
		parcel.writeString(countryCode);
	}
	public static final Parcelable.Creator<LocationModel> CREATOR =
			new Parcelable.Creator<LocationModel>() {
				public LocationModel createFromParcel(Parcel parcel) {
					return new LocationModel(parcel);
				}
				public LocationModel[] newArray(int size) {
					return new LocationModel[size];
				}
			};

}

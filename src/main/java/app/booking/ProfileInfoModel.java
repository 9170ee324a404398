/*
 * Holds a user's profile, bank and notification settings, built from one of two JSON shapes. The
 * one-argument constructor reads a nested payload: basicInfo supplies the identity fields, and
 * notificationSettingInfo supplies the alert toggles plus a nearByPartnerConfig array that sets an
 * enabled flag and an applicable flag for each known category. The Context constructor reads the
 * same identity keys from a flat object, adds two validation messages, and sets no notification
 * state. Strings start as "" and booleans as false, so anything a payload omits keeps those
 * defaults; clone returns a field-by-field copy.
 */
package app.booking;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileInfoModel implements Cloneable {
	/**
	 * Starting every string at "" means its getter returns empty text, not null, for keys that are
	 * never parsed.
	 */
	public String firstName = "", lastName = "", addressOne = "", addressTwo = "",
			mobileEmail = "", city = "", genId = "", zip = "", email = "",
			state = "", phone = "", countryName = "", bankName = "", packageName = "", bankId = "", lastLogin = "";
	/**
	 * Defaults to 0, which is also what the nested constructor stores when basicInfo lacks
	 * packageId.
	 */
	public int packageId;
	/**
	 * The category flags come in Enabled/Applicable pairs filled from nearByPartnerConfig; the
	 * Allowed flags and the push flag come from notificationSettingInfo.
	 */
	public boolean isPushAllowedFlag, isRestaurantsEnabled, isHealthBeautyEnabled, isAutomotiveEnabled, isEntertainmentEnabled, isShoppingEnabled, isTravelEnabled, isServicesEnabled, isHomeGardenEnabled,
			isRestaurantsApplicable, isHealthBeautyApplicable, isAutomotiveApplicable, isEntertainmentApplicable, isShoppingApplicable, isTravelApplicable, isServicesApplicable, isHomeGardenApplicable,
			isPromotionAllowed, isTrendingPartnerAllowed, isProductAvailableAllowed, isOrderStatusAllowed;
	public String locationInfo = "";
	/**
	 * Filled only by the Context constructor, from EMAIL_invalid and alert_message_in_red.
	 */
	public String emailInvalid = "", alertMessageInRed = "";

	public ProfileInfoModel() {
	}

	/**
	 * Parses the nested profile payload. Keys inside basicInfo use optString, so missing ones
	 * become empty text. basicInfo, notificationSettingInfo and nearByPartnerConfig are fetched
	 * with getJSONObject or getJSONArray and throw when absent; the catch then logs and the
	 * constructor returns with whatever was set so far.
	 */
	public ProfileInfoModel(JSONObject object) {
		// The payload holds personal and bank data, so it stays out of the log.
		Log.e("#beacon", "ProfileInfoModel const is called");

		// A null object leaves every field at its default.
		if (object == null) return;

		try {
			// When basicInfo is missing this throws before any field is set.
			JSONObject basicInfoObj = object.getJSONObject("basicInfo");

			setGenId(basicInfoObj.optString("genId"));
			setUsername(basicInfoObj.optString("username"));
			setFirstName(basicInfoObj.optString("firstName"));
			setLastName(basicInfoObj.optString("lastName"));
			setAddressOne(basicInfoObj.optString("addressOne"));
			setAddressTwo(basicInfoObj.optString("addressTwo"));
			setEmail(basicInfoObj.optString("email"));
			setMobileEmail(basicInfoObj.optString("mobileEmail"));
			setPhone(basicInfoObj.optString("phone"));
			setCity(basicInfoObj.optString("city"));
			setState(basicInfoObj.optString("state"));
			setBankName(basicInfoObj.optString("bankName"));
			setPackageName(basicInfoObj.optString("packageName"));
			// optInt falls back to 0 when packageId is missing or cannot be read as a number.
			setPackageId(basicInfoObj.optInt("packageId", 0));
			setBankId(basicInfoObj.optString("bankId"));
			setLastLogin(basicInfoObj.optString("lastLogin"));
			// The zip key is read in upper case as ZIP; a lower-case zip key is ignored.
			setZip(basicInfoObj.optString("ZIP"));
			// locationInfo comes from the top-level object, not from basicInfo.
			setLocationInfo(object.optString("locationInfo"));

			// Fetched only after basicInfo is fully applied, so a payload missing this object
			// keeps its identity fields but gets no notification flags.
			JSONObject notificationSettingInfoObj = object.getJSONObject("notificationSettingInfo");

			// optBoolean without a fallback gives false for a missing key, so an absent toggle
			// reads as not allowed.
			setPromotionAllowed(notificationSettingInfoObj.optBoolean("allowPromotion"));
			setTrendingPartnerAllowed(notificationSettingInfoObj.optBoolean("allowNewPartner"));
			setProductAvailableAllowed(notificationSettingInfoObj.optBoolean("allowProductAvailable"));
			setOrderStatusAllowed(notificationSettingInfoObj.optBoolean("allowOrderStatus"));
			setPushAllowed(notificationSettingInfoObj.optBoolean("isPushAllowed"));

			// Each element needs category, categoryId, isEnabled and isApplicable; a missing one
			// throws and skips the remaining elements and the nearby-partner setting below.
			final JSONArray nearbyPartnerJsonArray = notificationSettingInfoObj.getJSONArray("nearByPartnerConfig");
			// Categories are matched by exact display name, and unknown names are skipped. A
			// category listed twice ends with the last entry's flags. Example:
			// [{category:"Travel", isEnabled:true, isApplicable:false}] sets isTravelEnabled true
			// and isTravelApplicable false and leaves the other fourteen category flags false.
			for (int j = 0; j < nearbyPartnerJsonArray.length(); j++) {
				JSONObject categoryConfig = nearbyPartnerJsonArray.getJSONObject(j);
				final String category = categoryConfig.getString("category");
				final String categoryId = categoryConfig.getString("categoryId");
				final boolean isEnabled = categoryConfig.getBoolean("isEnabled");
				final boolean isApplicable = categoryConfig.getBoolean("isApplicable");
				// Each category block copies isEnabled and isApplicable directly into its two
				// setters, so a later entry can turn a flag back off.
				if (category.equals("Restaurants")) {
					if (isEnabled)
						setRestaurantsEnabled(true);
					else
						setRestaurantsEnabled(false);
					if (isApplicable)
						setRestaurantsApplicable(true);
					else
						setRestaurantsApplicable(false);
				}
				if (category.equals("Travel")) {
					if (isEnabled)
						setTravelEnabled(true);
					else
						setTravelEnabled(false);
					if (isApplicable)
						setTravelApplicable(true);
					else
						setTravelApplicable(false);
				}
				if (category.equals("Services")) {
					if (isEnabled)
						setServicesEnabled(true);
					else
						setServicesEnabled(false);
					if (isApplicable)
						setServicesApplicable(true);
					else
						setServicesApplicable(false);
				}
				if (category.equals("Shopping")) {
					if (isEnabled)
						setShoppingEnabled(true);
					else
						setShoppingEnabled(false);
					if (isApplicable)
						setShoppingApplicable(true);
					else
						setShoppingApplicable(false);
				}
				if (category.equals("Entertainment")) {
					if (isEnabled)
						setEntertainmentEnabled(true);
					else
						setEntertainmentEnabled(false);
					if (isApplicable)
						setEntertainmentApplicable(true);
					else
						setEntertainmentApplicable(false);
				}
				if (category.equals("Automotive")) {
					if (isEnabled)
						setAutomotiveEnabled(true);
					else
						setAutomotiveEnabled(false);
					if (isApplicable)
						setAutomotiveApplicable(true);
					else
						setAutomotiveApplicable(false);
				}
				// Names containing "&" must match exactly, including the spaces around it.
				if (category.equals("Health & Beauty")) {
					if (isEnabled)
						setHealthBeautyEnabled(true);
					else
						setHealthBeautyEnabled(false);
					if (isApplicable)
						setHealthBeautyApplicable(true);
					else
						setHealthBeautyApplicable(false);
				}
				if (category.equals("Home & Garden")) {
					if (isEnabled)
						setHomeGardenEnabled(true);
					else
						setHomeGardenEnabled(false);
					if (isApplicable)
						setHomeGardenApplicable(true);
					else
						setHomeGardenApplicable(false);
				}
			}
			// Reached only if every array element parsed without error.
			setNearByPartnerAllowed(notificationSettingInfoObj.optBoolean("allowNearByPartner"));
		} catch (JSONException e) {
			Log.d("check", "caught exception in ProfileInfoModel in constructor " + e);
		}


	}

	/**
	 * Reads identity keys from the top level of a flat object rather than from basicInfo, and adds
	 * EMAIL_invalid and alert_message_in_red. packageName, packageId, locationInfo and all
	 * notification flags keep their defaults. Every read is optString, so missing keys become ""
	 * and nothing here throws for a non-null object.
	 */
	public ProfileInfoModel(JSONObject object, Context context) {

		if (object == null) return;

		setGenId(object.optString("genId"));
		setUsername(object.optString("username"));
		setFirstName(object.optString("firstName"));
		setLastName(object.optString("lastName"));
		setAddressOne(object.optString("addressOne"));
		setAddressTwo(object.optString("addressTwo"));
		setEmail(object.optString("email"));
		setMobileEmail(object.optString("mobileEmail"));
		setPhone(object.optString("phone"));
		setCity(object.optString("city"));
		setState(object.optString("state"));
		setBankName(object.optString("bankName"));
		setBankId(object.optString("bankId"));
		setLastLogin(object.optString("lastLogin"));
		setZip(object.optString("ZIP"));
		setEmailInvalid(object.optString("EMAIL_invalid"));
		setAlertMessageInRed(object.optString("alert_message_in_red"));
	}

	/**
	 * Reports the flag that setPushAllowed fills from the isPushAllowed key.
	 */
	public boolean isPushAllowedFlagValue() {
		return isPushAllowedFlag;
	}

	public void setRestaurantsEnabled(boolean restaurantsEnabled) {
		isRestaurantsEnabled = restaurantsEnabled;
	}

	public boolean isAutomotiveApplicableValue() {
		return isAutomotiveApplicable;
	}

	public void setServicesEnabled(boolean servicesEnabled) {
		isServicesEnabled = servicesEnabled;
	}

	public boolean isEntertainmentApplicableValue() {
		return isEntertainmentApplicable;
	}

	public void setShoppingEnabled(boolean shoppingEnabled) {
		isShoppingEnabled = shoppingEnabled;
	}

	public boolean isHealthBeautyApplicableValue() {
		return isHealthBeautyApplicable;
	}

	public void setState(String state) {
		this.state = state;
	}

	public boolean isHomeGardenApplicableValue() {
		return isHomeGardenApplicable;
	}

	public void setTravelEnabled(boolean travelEnabled) {
		isTravelEnabled = travelEnabled;
	}

	public boolean isRestaurantsApplicableValue() {
		return isRestaurantsApplicable;
	}

	public void setUsername(String username) {
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public boolean isServicesApplicableValue() {
		return isServicesApplicable;
	}

	public boolean isShoppingApplicableValue() {
		return isShoppingApplicable;
	}

	public boolean isTravelApplicableValue() {
		return isTravelApplicable;
	}

	public boolean isAutomotiveEnabledValue() {
		return isAutomotiveEnabled;
	}

	public boolean isEntertainmentEnabledValue() {
		return isEntertainmentEnabled;
	}

	public boolean isHealthBeautyEnabledValue() {
		return isHealthBeautyEnabled;
	}

	public boolean isHomeGardenEnabledValue() {
		return isHomeGardenEnabled;
	}

	public boolean isRestaurantsEnabledValue() {
		return isRestaurantsEnabled;
	}

	public boolean isServicesEnabledValue() {
		return isServicesEnabled;
	}

	public boolean isShoppingEnabledValue() {
		return isShoppingEnabled;
	}

	public boolean isTravelEnabledValue() {
		return isTravelEnabled;
	}

	public void setAddressOne(String addressOne) {
		this.addressOne = addressOne;
	}

	public void setAddressTwo(String addressTwo) {
		this.addressTwo = addressTwo;
	}

	public void setAlertMessageInRed(String alertMessageInRed) {
		this.alertMessageInRed = alertMessageInRed;
	}

	public void setNearByPartnerAllowed(boolean nearByPartnerAllowed) {
	}

	public void setTrendingPartnerAllowed(boolean trendingPartnerAllowed) {
		isTrendingPartnerAllowed = trendingPartnerAllowed;
	}

	public void setOrderStatusAllowed(boolean orderStatusAllowed) {
		isOrderStatusAllowed = orderStatusAllowed;
	}

	public void setProductAvailableAllowed(boolean productAvailableAllowed) {
		isProductAvailableAllowed = productAvailableAllowed;
	}

	public void setPromotionAllowed(boolean promotionAllowed) {
		isPromotionAllowed = promotionAllowed;
	}

	public void setPushAllowed(boolean pushAllowed) {
		this.isPushAllowedFlag = pushAllowed;
	}

	public String getAddressOne() {
		return addressOne;
	}

	public void setAutomotiveApplicable(boolean automotiveApplicable) {
		isAutomotiveApplicable = automotiveApplicable;
	}

	public String getAddressTwo() {
		return addressTwo;
	}

	public void setEntertainmentApplicable(boolean entertainmentApplicable) {
		isEntertainmentApplicable = entertainmentApplicable;
	}

	public String getAlertMessageInRed() {
		return alertMessageInRed;
	}

	public void setHealthBeautyApplicable(boolean healthBeautyApplicable) {
		isHealthBeautyApplicable = healthBeautyApplicable;
	}

	/**
	 * Object.clone copies each field. That works because the class implements Cloneable, and every
	 * field is a primitive or an immutable String, so the copy shares no mutable state.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String getBankId() {
		return bankId;
	}

	public void setHomeGardenApplicable(boolean homeGardenApplicable) {
		isHomeGardenApplicable = homeGardenApplicable;
	}

	public String getBankName() {
		return bankName;
	}

	public void setRestaurantsApplicable(boolean restaurantsApplicable) {
		isRestaurantsApplicable = restaurantsApplicable;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setServicesApplicable(boolean servicesApplicable) {
		isServicesApplicable = servicesApplicable;
	}

	public int getPackageId() {
		return packageId;
	}

	public void setShoppingApplicable(boolean shoppingApplicable) {
		isShoppingApplicable = shoppingApplicable;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setTravelApplicable(boolean travelApplicable) {
		isTravelApplicable = travelApplicable;
	}

	public String getCity() {
		return city;
	}

	public void setAutomotiveEnabled(boolean automotiveEnabled) {
		isAutomotiveEnabled = automotiveEnabled;
	}

	public String getEmailInvalid() {
		return emailInvalid;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getEmail() {
		return email;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * Joins the names with one space. Example: "X" and "Y" give "X Y". With both names empty the
	 * result is a single space, and with only a first name it ends in a space.
	 */
	public String getFullName() {
		return getFirstName() + " " + getLastName();
	}

	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}

	public String getGenId() {
		return genId;
	}

	public void setCity(String city) {
		this.city = city;

	}

	public String getLastLogin() {
		return lastLogin;
	}

	public void setEmailInvalid(String emailInvalid) {
		this.emailInvalid = emailInvalid;
	}

	public String getLastName() {
		return lastName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLocationInfo() {
		return locationInfo;
	}

	public void setEntertainmentEnabled(boolean entertainmentEnabled) {
		isEntertainmentEnabled = entertainmentEnabled;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setGenId(String genId) {
		this.genId = genId;
	}

	public String getMobileEmail() {
		return mobileEmail;
	}

	public void setHealthBeautyEnabled(boolean healthBeautyEnabled) {
		isHealthBeautyEnabled = healthBeautyEnabled;
	}

	public String getPhone() {
		return phone;
	}

	public void setHomeGardenEnabled(boolean homeGardenEnabled) {
		isHomeGardenEnabled = homeGardenEnabled;
	}

	public String getState() {
		return state;
	}

	public String getZip() {
		return zip;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	/**
	 * Returns isTrendingPartnerAllowed, which the nested constructor fills from allowNewPartner.
	 */
	public boolean isNewPartnerAllowedValue() {
		return isTrendingPartnerAllowed;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public boolean isOrderStatusAllowedValue() {
		return isOrderStatusAllowed;
	}

	public void setLocationInfo(String locationInfo) {
		this.locationInfo = locationInfo;
	}

	public boolean isProductAvailableAllowedValue() {
		return isProductAvailableAllowed;
	}

	public void setMobileEmail(String mobileEmail) {
		this.mobileEmail = mobileEmail;
	}

	public boolean isPromotionAllowedValue() {
		return isPromotionAllowed;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}

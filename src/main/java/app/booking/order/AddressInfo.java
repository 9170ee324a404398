/*
 * Holds a name, postal address and email read from JSON, with every field starting empty. populate
 * fills the fields and getFullName joins the two names.
 */
package app.booking.order;

import org.json.JSONObject;

public class AddressInfo {
	public String firstName = "";
	public String lastName = "";
	public String addressOne = "";
	public String addressTwo = "";
	public String city = "";
	public String state = "";
	public String zip = "";
	public String cityName = "";
	public String email = "";

	public AddressInfo(JSONObject info) {
		populate(info);
	}

	/**
	 * Null input keeps all defaults. The zip comes from the upper-case "ZIP" key, and cityName is
	 * read from the same "city" key as city, so the two match after populate.
	 */
	public void populate(JSONObject info) {

		if (info == null) {
			return;
		}

		firstName = info.optString("firstName", "");
		lastName = info.optString("lastName", "");
		addressOne = info.optString("addressOne", "");
		addressTwo = info.optString("addressTwo", "");
		city = info.optString("city", "");
		state = info.optString("state", "");
		zip = info.optString("ZIP", "");
		cityName = info.optString("city", "");
		email = info.optString("email", "");
		info.optString("mobileEmail", "");

	}

	public String getAddressOne() {
		return addressOne;
	}

	public String getAddressTwo() {
		return addressTwo;
	}

	public String getCity() {
		return city;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * Drops the separator when the last name is empty: "Ann" with "" gives "Ann", and "Ann" with
	 * "Lee" gives "Ann Lee".
	 */
	public String getFullName() {

		if (lastName == null || lastName.equals("")) {
			return firstName;
		}

		return firstName + " " + lastName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCityName() {
		return cityName;
	}

	public String getState() {
		return state;
	}

	public String getZip() {
		return zip;
	}
	

}

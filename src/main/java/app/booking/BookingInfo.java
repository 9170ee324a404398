/*
 * Holds one booking record read from a JSON object, with every kept value stored as a string that
 * starts empty. The JSON constructor hands its argument to populate, which copies the known keys
 * into the public fields. The getters then return those fields unchanged.
 */
package app.booking;

import org.json.JSONObject;

public class BookingInfo {
	public String bookingStatus = "";
	public String bookingType = "";
	public String traveler1 = "";
	public String traveler2 = "";
	public String traveler3 = "";
	public String traveler4 = "";
	public String travelerFirst = "";
	public String travelerLast = "";
	public String travelDate = "";
	public String returnDate = "";
	public String bookingMemo = "";
	public String totalPrice = "";
	public String totalSaving = "";
	public String cashBack = "";

	/**
	 * A null object leaves every field at its empty default, the same result as the no-argument
	 * constructor.
	 */
	public BookingInfo(JSONObject obj) {
		populate(obj);
	}

	public BookingInfo() {

	}

	/**
	 * Each key is read with an empty-string fallback, so a missing key yields "" rather than an
	 * exception. With org.json a numeric value comes back as its string form, so a total_price of
	 * 120.5 is stored as "120.5". Calling this again on the same object with non-null JSON
	 * overwrites every stored field.
	 */
	public void populate(JSONObject obj) {
		if (obj == null)
			return;

		int id = obj.optInt("id", 0);
		String gen_id = obj.optString("GENID", "");

		int booking_id = obj.optInt("booking_id", 0);
		String booking_date = obj.optString("booking_date", "");
		bookingStatus = obj.optString("bk_status", "");
		bookingType = obj.optString("bk_type", "");
		// The four numbered traveler slots are kept apart from the first and last name fields,
		// which come from their own keys.
		traveler1 = obj.optString("traveler1", "");
		traveler2 = obj.optString("traveler2", "");
		traveler3 = obj.optString("traveler3", "");
		traveler4 = obj.optString("traveler4", "");
		travelerFirst = obj.optString("traveler_first", "");
		travelerLast = obj.optString("traveler_last", "");
		String traveler_add1 = obj.optString("traveler_add1", "");
		String traveler_add2 = obj.optString("traveler_add2", "");
		String traveler_city = obj.optString("traveler_city", "");
		String traveler_state = obj.optString("traveler_state", "");
		String traveler_zip = obj.optString("traveler_zip", "");
		String traveler_phone = obj.optString("traveler_phone", "");
		travelDate = obj.optString("travel_date", "");
		returnDate = obj.optString("return_date", "");
		bookingMemo = obj.optString("bk_memo", "");
		String base_price = obj.optString("base_price", "");
		totalPrice = obj.optString("total_price", "");
		totalSaving = obj.optString("total_saving", "");
		cashBack = obj.optString("cash_back", "");
		String representative = obj.optString("representative", "");
		String ip = obj.optString("ip", "");
		String location = obj.optString("location", "");
		String created_on = obj.optString("created_on", "");

	}

	public String getBookingMemo() {
		return bookingMemo;
	}

	public String getBookingStatus() {
		return bookingStatus;
	}

	public String getBookingType() {
		return bookingType;
	}

	public String getCashBack() {
		return cashBack;
	}

	public String getReturnDate() {
		return returnDate;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getTotalSaving() {
		return totalSaving;
	}

	public String getTravelDate() {
		return travelDate;
	}

	public String getTraveler1() {
		return traveler1;
	}

	public String getTraveler2() {
		return traveler2;
	}

	public String getTraveler3() {
		return traveler3;
	}

	public String getTraveler4() {
		return traveler4;
	}

	public String getTravelerFirst() {
		return travelerFirst;
	}

	public String getTravelerLast() {
		return travelerLast;
	}

}

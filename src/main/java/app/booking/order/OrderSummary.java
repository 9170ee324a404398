/*
 * Holds the header of an order: its id, dates, status, totals, and billing and shipping addresses
 * read from JSON. populate fills the fields and the getters return them. getStatusColor maps the
 * numeric status code to a color resource for display.
 */
package app.booking.order;

import com.mobile.bnperks.R;

import org.json.JSONObject;

public class OrderSummary {
	public AddressInfo billingInfo;
	public AddressInfo shippingInfo;
	public String orderId = "0";
	public String formattedOrderDate = "";
	public String timeElapsed = "";
	public String orderStatus = "";
	public int orderStatusCode = 0;
	public String totalQuantity = "";
	public String finalPrice = "";

	public OrderSummary(JSONObject summary) {
		populate(summary);
	}

	public OrderSummary() {

	}

	/**
	 * Null input leaves orderId at "0", the other strings empty and both addresses null. Otherwise
	 * both addresses are always created, with empty fields when their JSON is absent.
	 */
	public void populate(JSONObject summary) {

		if (summary == null) {
			return;
		}

		orderId = summary.optString("orderId", "0");
		summary.optBoolean("verified", false);
		summary.optString("orderDate", "");
		formattedOrderDate = summary.optString("formattedOrderDate", "");
		timeElapsed = summary.optString("timeElapsed", "");

		orderStatus = summary.optString("orderStatus", "");
		summary.optString("orderType", "");
		orderStatusCode = summary.optInt("orderStatusCode", 0);
		summary.optString("totalPrice", "");
		totalQuantity = summary.optString("totalQuantity", "");

		finalPrice = summary.optString("finalPrice", "");

		billingInfo = new AddressInfo(summary.optJSONObject("billingInfo"));
		shippingInfo = new AddressInfo(summary.optJSONObject("shippingInfo"));
	}

	public AddressInfo getBillingInfo() {
		return billingInfo;
	}

	/**
	 * Returns a resource id, not a resolved color. Code 1 maps to green and 3 to red; every other
	 * code, including the default 0, maps to orange.
	 */
	public int getStatusColor() {
		int color;
		switch (orderStatusCode) {
		case 1:
			color = R.color.theme_color_green;
			break;
		case 3:
			color = R.color.red;
			break;
		default:
			color = R.color.orange;
		}

		return color;
	}

	public String getFinalPrice() {
		return finalPrice;
	}

	public String getFormattedOrderDate() {
		return formattedOrderDate;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public AddressInfo getShippingInfo() {
		return shippingInfo;
	}

	public String getTimeElapsed() {
		return timeElapsed;
	}

	public String getTotalQuantity() {
		return totalQuantity;
	}
}

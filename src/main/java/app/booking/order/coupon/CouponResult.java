/*
 * Holds the server's answer to a coupon check: whether the coupon applies, a message, the discount
 * and the coupon details.
 */
package app.booking.order.coupon;

import org.json.JSONObject;

public class CouponResult {
	public CouponInfo couponInfo;
	public Boolean applicable = false;
	/**
	 * Never read from JSON; it changes only through setApplied.
	 */
	public Boolean applied = false;
	public String applicableMessage = "";
	public Double discountAmount = 0.0;

	public CouponResult(JSONObject result) {
		populate(result);
	}

	public CouponResult() {

	}

	public void populate(JSONObject result) {

		if (result == null) {
			return;
		}

		applicable = result.optBoolean("isApplicable", false);
		applicableMessage = result.optString("applicableMessage", "");
		discountAmount = result.optDouble("discountApplied", 0.0);

		JSONObject couponInfoJson = result.optJSONObject("couponInfo");

		// couponInfo stays null when the result carries no coupon, so callers must check it before
		// use.
		if (couponInfoJson != null) {
			couponInfo = new CouponInfo(couponInfoJson);
		}
	}

	public Boolean getApplicable() {
		return applicable;
	}

	public String getApplicableMessage() {
		return applicableMessage;
	}

	public Boolean getApplied() {
		return applied;
	}

	public CouponInfo getCouponInfo() {
		return couponInfo;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public void setApplied(Boolean applied) {
		this.applied = applied;
	}



}

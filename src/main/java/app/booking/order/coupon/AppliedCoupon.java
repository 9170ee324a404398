/*
 * Holds a coupon applied to an order: the amount taken off and the coupon details behind it.
 */
package app.booking.order.coupon;

import org.json.JSONObject;

public class AppliedCoupon {
	public CouponInfo couponInfo;

	public String amount = "0.00";

	public AppliedCoupon(JSONObject info) {
		populate(info);
	}

	public void populate(JSONObject info) {

		if (info == null) {
			return;
		}

		String couponId = info.optString("couponId", "");

		// Falls back to the current value when the key is missing; on a new object that value is
		// "0.00".
		amount = info.optString("amount", amount);

		couponInfo = new CouponInfo(info.optJSONObject("couponInfo"));

	}

	public String getAmount() {
		return amount;
	}

	public CouponInfo getCouponInfo() {
		return couponInfo;
	}	
}

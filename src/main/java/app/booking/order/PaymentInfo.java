/*
 * Holds the payment part of an order: a payment amount plus optional bonus and coupon details
 * parsed from nested JSON.
 */
package app.booking.order;

import app.booking.order.coupon.AppliedCoupon;
import app.booking.order.coupon.BonusInfo;

import org.json.JSONObject;

public class PaymentInfo {
	public BonusInfo bonusInfo;
	public AppliedCoupon couponInfo;
	public String paymentAmount = "0.00";

	public PaymentInfo(JSONObject info) {
		populate(info);
	}

	public void populate(JSONObject info) {

		if (info == null) {
			return;
		}

		String id = info.optString("id", "");
		String totalAmount = info.optString("totalAmount", "");
		// Once populated, a missing key gives "" rather than the "0.00" the field starts with.
		paymentAmount = info.optString("paymentAmount", "");
		JSONObject bonusInfoJson = info.optJSONObject("bonusInfo");

		JSONObject couponInfoJson = info.optJSONObject("couponInfo");

		// Bonus and coupon stay null when absent, and repopulating resets them to null, so callers
		// must check before use.
		if (bonusInfoJson != null) {
			bonusInfo = new BonusInfo(bonusInfoJson);
		} else {
			bonusInfo = null;
		}

		if (couponInfoJson != null) {
			couponInfo = new AppliedCoupon(couponInfoJson);
		} else {
			couponInfo = null;
		}

	}

	

	public BonusInfo getBonusInfo() {
		return bonusInfo;
	}

	public AppliedCoupon getCouponInfo() {
		return couponInfo;
	}

	

	public String getPaymentAmount() {
		return paymentAmount;
	}
		
}

/*
 * Describes a coupon read from JSON and formats its discount for display. populate copies the id,
 * code, first description, amount and percent into fields. getDiscountType chooses between a fixed
 * amount and a percentage, and formatDiscount renders the text from that choice.
 */
package app.booking.order.coupon;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponInfo {

	public enum DiscountType {
		amount, percent
	}

	public enum CouponSource {
		promo, earned;
		/**
		 * Code 1 maps to earned; 0 and every other code map to promo.
		 */
		public static CouponSource fromCode(int code) {
			switch (code) {
			case 1:
				return earned;
			case 0:
			default:
				return promo;
			}
		}
	}

	public String couponId = "";
	public String code = "";
	public String description = "";
	public Double amount = 0.0;
	public Double percent = 0.0;

	public CouponInfo(JSONObject info) {
		CouponSource type = CouponSource.promo;
		new ArrayList<Integer>();
		new ArrayList<Integer>();
		new ArrayList<Integer>();

		populate(info);
	}

	public void populate(JSONObject info) {

		if (info == null) {
			return;
		}

		couponId = info.optString("couponId", "");
		code = info.optString("code", "");
		CouponSource type = CouponSource.fromCode(info.optInt("type", 0));
		String typeString = info.optString("typeString", "");
		description = info.optString("descriptionOne", "");
		String description2 = info.optString("descriptionTwo", "");
		String dateActive = info.optString("dateActive", "");
		String dateExpire = info.optString("dateExpire", "");

		amount = info.optDouble("amount", 0.0);
		percent = info.optDouble("percent", 0.0);

		double orderMinimum = info.optDouble("orderMinimum", 0.0);
		int limit = info.optInt("limit", 0);
		int limitPeriod = info.optInt("limitPeriod", 0);
		String bankId = info.optString("bankId", "");
		boolean category = info.optBoolean("category", false);
		boolean product = info.optBoolean("product", false);
		boolean productType = info.optBoolean("productType", false);

		JSONArray categoryInfos = info.optJSONArray("categoryInfos");

		if (categoryInfos != null) {
			parseIdList(categoryInfos);
		}

		JSONArray productInfos = info.optJSONArray("productInfos");
		if (productInfos != null) {
			parseIdList(productInfos);
		}

		JSONArray productTypeInfos = info.optJSONArray("productTypeInfos");
		if (productTypeInfos != null) {
			parseIdList(productTypeInfos);
		}

	}

	public Double getAmount() {
		return amount;
	}

	public String getCode() {
		return code;
	}

	/**
	 * An amount of 5 renders as "$5.00". With no positive amount, the percent is shown with at
	 * most two decimals and no trailing zeros, so 12.5 gives "12.5%" and 10.0 gives "10%".
	 */
	public String formatDiscount() {
		switch (getDiscountType()) {
		case amount:
			return String.format("$%.2f", amount);
		case percent:
		default:
			DecimalFormat percentFormat = new DecimalFormat("#.##");
			return String.format("%s%%", percentFormat.format(percent));
		}
	}

	/**
	 * Any positive amount wins over the percent, so a coupon with both set counts as an amount
	 * coupon. An amount of 0 falls back to percent even when the percent is also 0.
	 */
	public DiscountType getDiscountType() {
		if (getAmount() > 0.0)
			return DiscountType.amount;
		return DiscountType.percent;
	}

	public String getCouponId() {
		return couponId;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Null input gives an empty list, and entries that are not integers become 0, so [3, "x"]
	 * yields [3, 0].
	 */
	public final ArrayList<Integer> parseIdList(JSONArray items) {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		if (items != null) {
			int length = items.length();

			for (int i = 0; i < length; i++) {
				int id = items.optInt(i, 0);
				ids.add(id);
			}
		}
		return ids;
	}

}

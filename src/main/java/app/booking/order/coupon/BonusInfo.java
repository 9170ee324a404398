/*
 * Holds a bonus paid on an order, keeping its amount and the readable type from the
 * "bonusTypeString" key. Null JSON leaves the amount at "0.00".
 */
package app.booking.order.coupon;

import org.json.JSONObject;

public class BonusInfo {
	public String amount = "0.00";
	public String bonusType = "";
	public BonusInfo(JSONObject info) {
		populate(info);
	}
	public void populate(JSONObject info) {
		
		if (info == null) {
			return;
		}
		
		String id = info.optString("id", "");
		String payId = info.optString("payId", "");
		
		amount = info.optString("amount", "0.00");
		bonusType = info.optString("bonusTypeString", "");
		
	}
			
	public String getAmount() {
		return amount;
	}
	public String getBonusType() {
		return bonusType;
	}
	
}

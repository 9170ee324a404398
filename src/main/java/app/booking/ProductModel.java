/*
 * Holds a product list entry parsed leniently from JSON. Every key is optional, and the defaults
 * match the field initializers, so a partial or null object does not throw. getKind maps the
 * special-key string to a SpecialKind, and position is set from outside for CountProvider.
 */
package app.booking;

import app.callback.CountProvider;

import org.json.JSONObject;

public class ProductModel implements CountProvider{

	public enum SpecialKind{
		undefined,
		diningDough, hearInAmerica;

		/**
		 * Matches exactly and case-sensitively; any other code, such as "" or "dining_dough",
		 * yields undefined. A null code throws NullPointerException.
		 */
		public static SpecialKind fromCode(String code) {
			if (code.equals("DINING_DOUGH"))
				return diningDough;
			if (code.equals("HEAR_IN_AMERICA"))
				return hearInAmerica;
			return undefined;
		}
	}

	public String productId = "0";
	public String productName = "", productImageUrl = "", description="";

	public int position;
	public Boolean special = false;
	public String specialKey = "";

	public ProductModel(){}

	/**
	 * A null json returns early and leaves the current values untouched.
	 */
	public void parseFromJson(JSONObject json){
		if (json == null)
			return;

		productId = json.optString("productId", "0");
		productName = json.optString("productName", "");
		productImageUrl = json.optString("productImageStringURL", "");
		description = json.optString("description", "");

		special = json.optBoolean("isSpecial", false);
		specialKey = json.optString("specialKey", "");

	}

	public Boolean getSpecial() {
		return special;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public int getPosition() {
		return position;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductImageUrl() {
		return productImageUrl;
	}

	public String getProductName() {
		return productName;
	}

	public String getSpecialKey() {
		return specialKey;
	}

	/**
	 * Substitutes "" for a null key so fromCode returns undefined instead of throwing.
	 */
	public SpecialKind getKind(){
		return SpecialKind.fromCode(getSpecialKey() != null ? getSpecialKey() : "");
	}

	public void setPosition(int position) {
		this.position = position;
	}

}

/*
 * Holds one promotional offer, built either from a JSON object or from a Parcel, and writes itself
 * back to a Parcel so it can move between Android components. The JSON constructor takes identity
 * fields from the top-level object and the optional scale flag from a nested rawInfo object. It
 * takes all display text, colors, image references and button settings from a nested interfaceInfo
 * object that must be present. readOptionalString returns null for any absent key, so most fields
 * may be null. writeToParcel and the Parcel constructor must handle the same 26 strings in the
 * same order, because a Parcel carries values by position, not by name.
 */
package com.mobile.bnperks.models.parcelableModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Promotional_offers implements Parcelable{

	//Promotional Offer (String*) - the type of Promotional Offer
	public String promotionType;
	//CouponCode (String*) - the specific coupon code
	public String couponCode;
	//TemplateType (String*) - Template type of the Offer
	public String templateType;
	//ProductID (String*) - the product ID of the Promotional Offer
	public String productId;
	//templateWebURL (String*) - the webURL of the template
	public String templateWebUrl;
	//OfferWebURL (String*) - the webURL of the offer
	public String offerWebUrl;
	//HeaderTitle (String*) - the title in the header
	public String  headerTitle;
	//footerText (String*) - the text displayed in the footer
	public String footerText;
	/**
	 * The text fields from here to longDescription are read from interfaceInfo and stay null when
	 * their key is absent.
	 */
	public String title;
	public String subtitle;
	public String shortDescription;
	public String discountTitle ;
	public String longDescription;
	//PrimaryColor (String*) - the primary color
	public String primaryColor;
	//SecondaryColor (String*) - the secondary color
	public String secondaryColor;
	//DescriptionColor (String*) - the text color of the description
	public String descriptionColor;
	//ProductLogo (String*) - the product logo
	public String productLogo;
	//HeaderImage (String*) - the header image
	public String headerImage;
	//FooterImage (String*) - the footer image
	public String footerImage;
	//BackgroundImage (String*) - the background image
	public String backgroundImage;
	//ActionTitle (String*) - the text label of the action button
	public String actionTitle;
	/**
	 * Read from interfaceInfo like actionTitle, and null when the key is absent.
	 */
	public String actionMessage;
	/**
	 * Read with getBoolean, so unlike the string fields it has no fallback for an absent key; see
	 * the JSON constructor.
	 */
	public boolean shouldButtonFloat;
	//Source of the Promotional Offers
	public String source;

	/**
	 * Read from the top-level object, not from interfaceInfo.
	 */
	public String id;
	/**
	 * A Boolean object, so null can mean rawInfo was missing; getScaleToFit turns null into false.
	 */
	public Boolean scaleToFit;

	/**
	 * Returns the value for key, or null when the key is absent. Any exception from getString is
	 * printed and also yields null, so callers never get a throw from here. A null jsonContainer
	 * ends the same way, because the catch takes every Exception, including the
	 * NullPointerException from has.
	 */
	public String readOptionalString(JSONObject jsonContainer, String key)
	{
		String string = null;
		try {
			if(jsonContainer.has(key))
				string = jsonContainer.getString(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return string;
	}

	/**
	 * Fields are set top to bottom inside one try block, so a JSONException stops the sequence
	 * where it occurs. A missing interfaceInfo leaves every interface field, shouldButtonFloat and
	 * source at their defaults. A missing shouldButtonFloat leaves source null, while the earlier
	 * fields keep their values. The exception is only printed, so the object is still constructed.
	 */
	public Promotional_offers(JSONObject promotional_object, String source){
		try {
			setPromotionType(readOptionalString(promotional_object,"promotionType"));
			setCouponCode(readOptionalString(promotional_object, "couponCode"));
			setTemplateType(readOptionalString(promotional_object, "templateType"));
			setProductId(readOptionalString(promotional_object, "productId"));
			// The JSON key is offerWebURL, with URL in capitals, unlike the field name.
			setOfferWebUrl(readOptionalString(promotional_object, "offerWebURL"));
			setId(readOptionalString(promotional_object, "id"));
			// optJSONObject returns null when rawInfo is absent or is not an object, and
			// scaleToFit then stays null rather than false.
			JSONObject rawInfo = promotional_object.optJSONObject("rawInfo");
			if (rawInfo != null)
				scaleToFit = rawInfo.optBoolean("web_scale_to_fit", false);
			// getJSONObject throws when interfaceInfo is missing, unlike the optional reads above.
			JSONObject interface_obj = promotional_object.getJSONObject("interfaceInfo");
			setHeaderTitle(readOptionalString(interface_obj,"headerTitle"));
			setFooterText(readOptionalString(interface_obj,"footerText"));
			// templateWebURL is read from interfaceInfo, while offerWebURL comes from the top
			// level.
			setTemplateWebUrl(readOptionalString(interface_obj,"templateWebURL"));
			setTitle(readOptionalString(interface_obj, "title"));
			setSubtitle(readOptionalString(interface_obj, "subtitle"));
			setShortDescription(readOptionalString(interface_obj, "shortDescription"));
			setDiscountTitle(readOptionalString(interface_obj,"discountTitle"));
			setLongDescription(readOptionalString(interface_obj,"longDescription"));
			setPrimaryColor(readOptionalString(interface_obj,"primaryColor"));
			setSecondaryColor(readOptionalString(interface_obj,"secondaryColor"));
			setDescriptionColor(readOptionalString(interface_obj,"descriptionColor"));
			setProductLogo(readOptionalString(interface_obj,"productLogo"));
			setHeaderImage(readOptionalString(interface_obj,"headerImage"));
			setFooterImage(readOptionalString(interface_obj,"footerImage"));
			setBackgroundImage(readOptionalString(interface_obj,"backgroundImage"));
			setActionTitle(readOptionalString(interface_obj,"actionTitle"));
			setActionMessage(readOptionalString(interface_obj,"actionMessage"));
			// getBoolean throws when the key is missing, and that skips the source assignment
			// below.
			setShouldButtonFloat(interface_obj.getBoolean("shouldButtonFloat"));
			// source comes from the caller, not from the JSON, and is assigned last.
			this.source = source;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getId() {
		return id;
	}

	public boolean getShouldButtonFloat() {
		return shouldButtonFloat;
	}
	
	public void setShouldButtonFloat(boolean shouldButtonFloat) {
		this.shouldButtonFloat = shouldButtonFloat;
	}
	
	public String getTemplateType() {
		return templateType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}

	public String getTemplateWebUrl() { return templateWebUrl; }

	public void setTemplateWebUrl(String templateWebUrl) { this.templateWebUrl = templateWebUrl; }

	/**
	 * Returns promotionType; no separate offer-type field exists.
	 */
	public String getOfferType() {
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}
	
	public String getShortDescription() {
		return shortDescription;
	}
	
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	
	public void setActionMessage(String actionMessage) {
		this.actionMessage = actionMessage;
	}
	
	public void setDiscountTitle(String discountTitle) {
		this.discountTitle = discountTitle;
	}
	
	public String getActionTitle() {
		return actionTitle;
	}
	
	public void setActionTitle(String actionTitle) {
		this.actionTitle = actionTitle;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public String getOfferWebUrl() {
		return offerWebUrl;
	}

	public void setOfferWebUrl(String offerWebUrl) {
		this.offerWebUrl = offerWebUrl;
	}

	public String getHeaderTitle() {
		return headerTitle;
	}

	public void setHeaderTitle(String headerTitle) {
		this.headerTitle = headerTitle;
	}

	public String getFooterText() {
		return footerText;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public String getPrimaryColor() {
		return primaryColor;
	}

	public void setPrimaryColor(String primaryColor) {
		this.primaryColor = primaryColor;
	}

	public String getSecondaryColor() {
		return secondaryColor;
	}

	public void setSecondaryColor(String secondaryColor) {
		this.secondaryColor = secondaryColor;
	}

	public String getDescriptionColor() {
		return descriptionColor;
	}

	public void setDescriptionColor(String descriptionColor) {
		this.descriptionColor = descriptionColor;
	}

	public String getProductLogo() {
		return productLogo;
	}

	public void setProductLogo(String productLogo) {
		this.productLogo = productLogo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getHeaderImage() {
		return headerImage;
	}

	public void setHeaderImage(String headerImage) {
		this.headerImage = headerImage;
	}

	public String getFooterImage() {
		return footerImage;
	}

	public void setFooterImage(String footerImage) {
		this.footerImage = footerImage;
	}

	public String getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances from a Parcel;
	 * createFromParcel delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<Promotional_offers> CREATOR = new Parcelable.Creator<Promotional_offers>() {
        public Promotional_offers createFromParcel(Parcel parcel) {
            return new Promotional_offers(parcel);
        }
 
        public Promotional_offers[] newArray(int size) {
            return new Promotional_offers[size];
        }
    };

	@Override
	public int describeContents() {
		// 0 means the flattened form contains no file descriptors.
		return 0;
	}

	/**
	 * The order here is the contract with the Parcel constructor: 24 text fields, then the two
	 * flags as strings. Any field added, removed or moved must change in both places together, or
	 * every later value shifts into the wrong field.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(promotionType);
		parcel.writeString(couponCode);
		parcel.writeString(templateType);
		parcel.writeString(productId);
		parcel.writeString(templateWebUrl);
		parcel.writeString(offerWebUrl);
		parcel.writeString(headerTitle);
		parcel.writeString(footerText);
		parcel.writeString(title);
		parcel.writeString(subtitle);
		parcel.writeString(shortDescription);
		parcel.writeString(discountTitle);
		parcel.writeString(longDescription);
		parcel.writeString(primaryColor);
		parcel.writeString(secondaryColor);
		parcel.writeString(descriptionColor);
		parcel.writeString(productLogo);
		parcel.writeString(headerImage);
		parcel.writeString(footerImage);
		parcel.writeString(backgroundImage);
		parcel.writeString(actionTitle);
		parcel.writeString(actionMessage);
		parcel.writeString(source);
		parcel.writeString(id);
		// Booleans travel as text, so true becomes "true". scaleToFit is a Boolean that may be
		// null, and String.valueOf picks the Object overload for it, which writes "null".
		parcel.writeString(String.valueOf(shouldButtonFloat));
		parcel.writeString(String.valueOf(scaleToFit));
	}

	/**
	 * Reads the 26 strings in the same order writeToParcel writes them.
	 */
	public Promotional_offers(Parcel parcel){
		promotionType = parcel.readString();
		couponCode = parcel.readString();
		templateType = parcel.readString();
		productId = parcel.readString();
		templateWebUrl = parcel.readString();
		offerWebUrl = parcel.readString();
		headerTitle = parcel.readString();
		footerText = parcel.readString();
		title = parcel.readString();
		subtitle = parcel.readString();
		shortDescription = parcel.readString();
		discountTitle = parcel.readString();
		longDescription = parcel.readString();
		primaryColor = parcel.readString();
		secondaryColor = parcel.readString();
		descriptionColor = parcel.readString();
		productLogo = parcel.readString();
		headerImage = parcel.readString();
		footerImage = parcel.readString();
		backgroundImage = parcel.readString();
		actionTitle = parcel.readString();
		actionMessage = parcel.readString();
		source = parcel.readString();
		id = parcel.readString();
		shouldButtonFloat = Boolean.parseBoolean(parcel.readString());
		// parseBoolean returns true only for "true", ignoring case, so a written "null" comes back
		// as false; after a round trip scaleToFit is never null.
		scaleToFit = Boolean.parseBoolean(parcel.readString());
	}

	/**
	 * Treats a null scaleToFit as false, so the result is the same before and after parceling.
	 */
	public Boolean getScaleToFit() {
		return scaleToFit != null ? scaleToFit : false;
	}
}

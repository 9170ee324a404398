/*
 * Parses a tap-the-card offer from JSON into a title, details, a partner image and the favourite
 * state. It exposes the offer id through ValueHolder and returns null as its product id. Every key
 * is required and read in order inside one try block, so the first missing or mistyped key leaves
 * the remaining fields null, and the exception is only logged.
 */
package app.booking;

import android.util.Log;

import app.callback.ValueHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class TapTheCardDetailModel implements ValueHolder{
	public String offerId, offerTitle, offerDetails, partnerImage;
	/**
	 * Both flags stay null when parsing stops before their key.
	 */
	public Boolean favorite, shouldShowPartnerImage;

	public TapTheCardDetailModel(JSONObject object) {
		// parsing details from Json Object
		try {
			setOfferId(object.getString("offerId"));
			setOfferType(object.getString("offerType"));
			setOfferTitle(object.getString("offerTitle"));
			setOfferDetails(object.getString("offerDetails"));
			setPartnerImage(object.getString("partnerImage"));
			setFavorite(object.getBoolean("isFavorite"));
			// getInt throws unless shouldShowPartnerImageInCoupon can be read as an integer;
			// setShouldShowPartnerImage then turns the number into a flag.
			setShouldShowPartnerImage(object.getInt("shouldShowPartnerImageInCoupon"));
		} catch (JSONException e) {
			Log.d("error", "caught exception in TapTheCardDetailModel constructor in TapTheCardDetailModel" + e);
		}
	}

	@Override
	public void setFavorite(Boolean favorite) {
		this.favorite = favorite;
	}

	@Override
	public String getOfferId() {
		return offerId;
	}

	/**
	 * Always returns null, since this type carries only an offer id.
	 */
	@Override
	public String getProductId() {
		return null;
	}

	@Override
	public Boolean getFavorite() {
		return favorite;
	}

	public String getOfferDetails() {
		return offerDetails;
	}

	public String getOfferTitle() {
		return offerTitle;
	}

	public String getPartnerImage() {
		return partnerImage;
	}

	public Boolean getShouldShowPartnerImage() {
		return shouldShowPartnerImage;
	}

	public void setOfferDetails(String offerDetails) {
		this.offerDetails = offerDetails;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public void setOfferTitle(String offerTitle) {
		this.offerTitle = offerTitle;
	}

	public void setOfferType(String offerType) {

	}

	public void setPartnerImage(String partnerImage) {
		this.partnerImage = partnerImage;
	}

	/**
	 * Zero maps to false and any other value, negatives included, maps to true; for example, 2
	 * gives true.
	 */
	public void setShouldShowPartnerImage(int shouldShow) {
		shouldShowPartnerImage = shouldShow == 0 ? false : true;
	}


}

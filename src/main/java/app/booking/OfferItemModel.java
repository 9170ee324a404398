/*
 * Builds an offer from JSON using snake_case keys and a lowercase offerid key. All four keys are
 * required, and the first missing one ends parsing with a logged JSONException, leaving that field
 * and later ones null.
 */
package app.booking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferItemModel {

    public String offerId;
    public String offerDetails;
    /**
     * Kept as the raw string from offer_type.
     */
    public String offerType;

    public OfferItemModel(JSONObject object){

        try {

            // Read first, so a payload lacking offerid leaves every field null.
            setOfferId(object.getString("offerid"));
            setOfferDetails(object.getString("offer_details"));
            setOfferTitle(object.getString("offer_title"));
            setOfferType(object.getString("offer_type"));

        }catch (JSONException e) {
            Log.d("error","caught exception in OfferItemModel constructor in OfferItemModel" + e);
        }

    }

    public String getOfferDetails() {
        return offerDetails;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferDetails(String offerDetails) {
        this.offerDetails = offerDetails;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferTitle(String offerTitle) {

    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }
}

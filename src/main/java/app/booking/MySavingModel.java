/*
 * Builds a record of one redeemed saving from JSON, calling a setter for each required key in
 * turn. Every key is read with getString, so the first missing one throws a JSONException, which
 * is logged. The field for that key and every field after it stay null, while earlier fields keep
 * their values.
 */
package app.booking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class MySavingModel {

    public String savingsId;
    /**
     * Kept as the string sent, such as "5.00"; no currency or number parsing is done.
     */
    public String savedAmount;
    public String dateRedeemed;
    public String productImage;
    public String productName;
    public String productDescription;

    /**
     * The read order is savingsId, productId, offerId, savedAmount, dateRedeemed, productImage,
     * productName, productDescription. For example, a missing dateRedeemed leaves savingsId and
     * savedAmount set and the four fields from dateRedeemed onward null.
     */
    public MySavingModel(JSONObject object){
        try {
            setSavingsId(object.getString("savingsId"));
            setProductId(object.getString("productId"));
            setOfferId(object.getString("offerId"));
            setSavedAmount(object.getString("savedAmount"));
            setDateRedeemed(object.getString("dateRedeemed"));
            setProductImage(object.getString("productImage"));
            setProductName(object.getString("productName"));
            setProductDescription(object.getString("productDescription"));

        }catch (JSONException e){
            Log.d("error","caught exception in MySavingModel constructor in MySavingModel " + e);

        }
    }

    public String getDateRedeemed() {
        return dateRedeemed;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getSavedAmount() {
        return savedAmount;
    }

    public String getSavingsId() {
        return savingsId;
    }

    public void setDateRedeemed(String dateRedeemed) {
        this.dateRedeemed = dateRedeemed;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSavedAmount(String savedAmount) {
        this.savedAmount = savedAmount;
    }

    public void setSavingsId(String savingsId) {
        this.savingsId = savingsId;
    }

    public void setOfferId(String offerId){

    }

    public void setProductId(String productId){

    }


}

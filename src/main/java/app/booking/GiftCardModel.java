/*
 * Builds a gift card from one of two JSON shapes, chosen by the type argument. Type 0 reads a
 * detailed product with nested quantity info; any other value reads a shorter variant listing.
 * Both shapes pass values through setters in a fixed order, and a failure stops at the failing
 * key, leaving later fields null. Instances are Serializable and hold only strings and a boolean.
 */
package app.booking;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftCardModel implements Serializable{

    public String productId;
    public String productName;
    public String productPrice;
    public String productImage;
    public String variantImage;
    public String filtered;
    public String inventory;
    public String customDescription;

    /**
     * Derived from isVerificationRequired in the type 0 shape only; it stays false for the other
     * shape.
     */
    public boolean verificationRequired;

    /**
     * Type 0 fills productImage, inventory, filtered and customDescription; other types fill
     * productId and variantImage instead, so callers must use the getters that match the shape
     * they asked for.
     */
    public GiftCardModel(JSONObject object, int type){
        if (type == 0) {
            try {
                setCategory(object.getString("category"));
                setProductName(object.getString("productName"));

                setProductDescription(object.getString("productDescription"));
                setProductPrice(object.getString("productPrice"));

                setProductRetail(object.getString("productRetail"));
                setVerificationRequired(object.getString("isVerificationRequired"));

                setProductImage(object.getString("productImage"));

                // productQuantityInfo must be an object; if it is absent, the call throws and
                // inventory, filtered and customDescription are skipped.
                JSONObject productQuantityInfoDic = object.getJSONObject("productQuantityInfo");

                setInventory(productQuantityInfoDic.getString("productInventory"));
                setFiltered(productQuantityInfoDic.getString("isFiltered"));

                setCustomDescription(object.getString("custom_description"));
            }catch (Exception e){
                // This branch catches every Exception type, so failures other than JSONException
                // are also printed and swallowed here, unlike the other branch.
                e.printStackTrace();
            }

        } else {
            try{
                setProductId(object.getString("productId"));
                setProductName(object.getString("productName"));
                setAliasProductId(object.getString("aliasProductId"));
                setProductPrice(object.getString("productPrice"));
                // In this shape the JSON productImage key is stored in variantImage, and
                // productImage stays null.
                setVariantImage(object.getString("productImage"));
                setProductType(object.getString("productType"));
            }catch (JSONException e){
                Log.d("error","caught exception in GiftCardListModel constructor in GiftCardListModel " + e);
            }
        }
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getFiltered() {
        return filtered;
    }

    public void setAliasProductId(String aliasProductId) {

    }

    public void setCategory(String category) {

    }

    public void setCustomDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public boolean isVerificationRequired() {
        return verificationRequired;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setFiltered(String filtered) {
        this.filtered = filtered;
    }

    public void setVerificationRequired(String verificationRequired) {
        // Only the exact string "0" gives false; "1", "" and "false" all give true.
        this.verificationRequired = verificationRequired.equals("0") ? false : true;
    }

    public void setProductDescription(String productDescription) {

    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductRetail(String productRetail) {

    }

    public String getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getVariantImage() {
        return variantImage;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getInventory() {
        return inventory;
    }

    public void setVariantImage(String variantImage) {
        this.variantImage = variantImage;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setProductType(String productType) {

    }
}

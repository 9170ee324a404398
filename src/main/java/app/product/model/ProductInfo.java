/*
 * Product data parsed from a JSON object into five string fields that default to empty, so getters
 * return empty strings rather than null when keys are missing. OrderItem builds one per order line
 * and reads its price for totals.
 */
package app.product.model;

import org.json.JSONObject;

public class ProductInfo{
    public String productId = "";
    public String name = "";
    public String image = "";
    public String description = "";
    /**
     * Kept as text; OrderItem.getTotalPrice parses it when computing totals.
     */
    public String price = "";

    public ProductInfo(){

    }

    public ProductInfo(JSONObject jsonObject){
        readFromJson( jsonObject );
    }

    public void readFromJson(JSONObject jsonObject){
        // Null input leaves the current field values as they are.
        if( jsonObject == null ){
            return;
        }
        productId = jsonObject.optString("productId", "");
        name = jsonObject.optString("name", "");
        image = jsonObject.optString("image", "");
        int productType = jsonObject.optInt("productType", 0);
        String mobileURL = jsonObject.optString("mobileURL", "");
        String fullURL = jsonObject.optString("fullURL", "");
        description = jsonObject.optString("description", "");
        price = jsonObject.optString("price", "");
        // Only productId, name, image, description and price are stored; the other keys end in
        // locals, so exposing one needs a new field.
        String retailPrice = jsonObject.optString("retailPrice", "");
        int quantity = jsonObject.optInt("quantity", 0);
        int negativeQuantityAllowed = jsonObject.optInt("negativeQuantityAllowed", 0);
        boolean onlyForVerified = jsonObject.optBoolean("onlyForVerified", false);
        String activationDate = jsonObject.optString("activationDate", "");
        String expirationDate = jsonObject.optString("expirationDate", "");
        int certificateType = jsonObject.optInt("certificateType", 0);
        int categoryId = jsonObject.optInt("categoryId", 0);
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }
}

/*
 * Base order line parsed from a JSON object: it keeps quantity, name and a nested ProductInfo, and
 * derives a formatted total from the product price. Subclasses set kind, and the JSON constructor
 * calls readFromJson, which subclasses may override.
 */
package app.booking.order.item;

import android.util.Log;

import app.product.model.ProductInfo;

import app.util.ApplicationUtils;

import org.json.JSONObject;

public class OrderItem{
    public ProductInfo productInfo = null;
    public int quantity = 0;
    public String name = "";
    /**
     * 0 for single product items and 1 for combined items, as set by the subclasses.
     */
    public int kind = 0;

    public OrderItem(){

    }

    public OrderItem(JSONObject jsonObject){
        readFromJson( jsonObject );
    }

    public void readFromJson(JSONObject jsonObject){
        if( jsonObject == null){
            return;
        }
        Log.d("JSONDATA=>","Order Item Info=>: "+jsonObject);
        String id = jsonObject.optString("id", "");
        String orderId = jsonObject.optString("orderId", "");
        String productId = jsonObject.optString("productId", "");
        quantity = jsonObject.optInt("quantity", 0);
        name = jsonObject.optString("name", "");
        String price = jsonObject.optString("price", "");
        String parentId = jsonObject.optString("parentId", "");
        int productType = jsonObject.optInt("productType", 0);
        // Always replaced, even when the key is absent; then the product holds empty strings.
        productInfo = new ProductInfo( jsonObject.optJSONObject("productInfo"));
    }

    public String getName() {
        return name;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTotalPrice(){
        // The price string is parsed, multiplied by quantity and formatted to two decimals in the
        // default locale; a parsed price of 12.5 with quantity 3 gives "37.50".
        return String.format("%.2f", ApplicationUtils.parsePrice(this.getProductInfo().getPrice()) * getQuantity() );
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}

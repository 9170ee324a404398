/*
 * Builds a featured-product entry from JSON, reading keys in a fixed order through setters. Only
 * productId and the hot-product flag have fallbacks. Every other key is required, and the first
 * missing one throws a JSONException that is logged, leaving that field and the later ones null.
 */
package app.booking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class FeaturedProductModel {

    public String productId;
    public String productName;
    public String posterImage;
    public String productDescription;
    public String productThumbnail;
    public String productType;
    public String hotRibbonText;
    /**
     * False unless the JSON's is_hot_product says otherwise.
     */
    public boolean hotProduct;

    public FeaturedProductModel(JSONObject object){
        try {
            // A missing productId falls back to the fixed id given as the second argument instead
            // of an empty string.
            setProductId(object.optString("productId","100308"));
            setProductName(object.getString("productName"));
            setProductDescription(object.getString("productDescription"));
            setProductThumbnail(object.getString("productThumbnail"));
            setPosterImage(object.getString("posterImage"));
            setProductType(object.getString("productType"));
            // Defaults to false when is_hot_product is absent; it is set before hot_ribbon_text,
            // so a missing ribbon text still leaves this flag set.
            setHotProduct(object.optBoolean("is_hot_product", false));
            // Read last, so if it is absent only the ribbon text is lost; all earlier fields are
            // already stored.
            setHotRibbonText(object.getString("hot_ribbon_text"));

        }catch (JSONException e){
            Log.d("error","caught exception in GiftCardListModel constructor in GiftCardListModel " + e);
        }
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public String getProductType() {
        return productType;
    }

    public String getHotRibbonText() {
        return hotRibbonText;
    }

    public boolean isHotProduct() {
        return hotProduct;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public void setProductThumbnail(String productThumbnail) {
        this.productThumbnail = productThumbnail;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setHotRibbonText(String hotRibbonText) {
        this.hotRibbonText = hotRibbonText;
    }

    public void setHotProduct(boolean hotProduct) {
        this.hotProduct = hotProduct;
    }
}

/*
 * Builds a cart entry from a JSON object. The constructor reads each key only when it is present
 * and passes it through a setter. For combo items it also pulls values from the restaurant and
 * movie sub-objects. Values are kept as the strings the JSON gives, except the two combo flags,
 * which setters turn into booleans. A JSONException ends parsing at the failing key and is only
 * logged, so callers get an object whose later fields are still null or false. Fields are public,
 * and setters can overwrite afterwards whatever the constructor filled in.
 */
package app.booking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each field starts as null or false and stays that way when its key is missing, so anything
 * reading the getters has to handle null.
 */
public class CartModel {

    /**
     * Top-level product values are copied verbatim from the matching keys; a price such as "12.50"
     * stays a string, and no arithmetic is done on it here.
     */
    public String productName;
    public String productPrice;
    public String productThumbnail;
    public String productQuantity;
    public String locationId;
    /**
     * True when the JSON's isComboProduct is anything but "0"; it is set only inside the combo
     * branch, so it stays false for plain items.
     */
    public boolean isComboProduct;

    public String productInventoryAllowed;
    public String filterApplied;
    public String totalPrice;
    public String cartId;

    /**
     * Same rule as isComboProduct, read from isComboDefinedProduct; a payload with isComboProduct
     * "0" and isComboDefinedProduct "1" ends with this true and isComboProduct false.
     */
    public boolean isComboDefinedProduct;
    /**
     * Restaurant and movie values come from the nested restaurantInfo and movieInfo objects, which
     * are read only for combo items; for other items these stay null.
     */
    public String restaurantProductImage;
    public String movieProductImage;
    public String restaurantProductName;
    public String movieProductName;

    /**
     * Quantity taken from restaurantInfo.productQuantity, kept apart from the top-level
     * productQuantity.
     */
    public String restaurantQuantity;

    /**
     * Each top-level key is guarded by has(), so a missing key is skipped and leaves its field at
     * its default rather than stopping the parse.
     */
    public CartModel(JSONObject object){

        try{

            if (object.has("productName")){
                setProductName(object.getString("productName"));
            }

            if (object.has("productPrice")){
                setProductPrice(object.getString("productPrice"));
            }

            if (object.has("productDescription")){
                setProductDescription("productDescription");
            }

            if (object.has("productThumbnail")){
                setProductThumbnail(object.getString("productThumbnail"));
            }

            if (object.has("partnerName")){
                setPartnerName(object.getString("partnerName"));
            }

            if (object.has("productId")){
                setProductId(object.getString("productId"));
            }

            if (object.has("offerId")){
                setOfferId(object.getString("offerId"));
            }

            if (object.has("productQuantity")){
                setProductQuantity(object.getString("productQuantity"));
            }

            if (object.has("locationId")){
                setLocationId(object.getString("locationId"));
            }

            if (object.has("partnerAddressOne")){
                setPartnerAddressOne(object.getString("partnerAddressOne"));
            }

            if (object.has("partnerAddressTwo")){
                setPartnerAddressTwo(object.getString("partnerAddressTwo"));
            }

            if (object.has("partnerCity")){
                setPartnerCity(object.getString("partnerCity"));
            }

            if (object.has("partnerState")) {
                setPartnerState(object.getString("partnerState"));
            }

            if (object.has("partnerZIP")){
                setPartnerZip(object.getString("partnerZIP"));
            }

            if (object.has("partnerPhone")){
                setPartnerPhone(object.getString("partnerPhone"));
            }

            if (object.has("partnerEmail")){
                setPartnerEmail(object.getString("partnerEmail"));
            }

            if (object.has("productInventoryAllowed")){
                setProductInventoryAllowed(object.getString("productInventoryAllowed"));
            }

            if (object.has("filterApplied")){
                setFilterApplied(object.getString("filterApplied"));
            }

            if (object.has("message")){
                setMessage(object.getString("message"));
            }

            if (object.has("isFiltered")){
                setFiltered(object.getString("isFiltered"));
            }

            if (object.has("didUpdated")){
                setDidUpdated(object.getString("didUpdated"));
            }

            if (object.has("totalPrice")){
                setTotalPrice(object.getString("totalPrice"));
            }

            if (object.has("cartId")){
                setCartId(object.getString("cartId"));
            }

            // A missing isComboProduct or isComboDefinedProduct reads as empty, so either flag
            // alone opens the combo branch.
            if (object.optString("isComboProduct").equals("1") || object.optString("isComboDefinedProduct").equals("1")) {

                // getJSONObject has no has() guard, so a combo item without restaurantInfo throws
                // here; because the flag setters run after this call, both flags then stay false
                // and nothing below is read.
                JSONObject dic = object.getJSONObject("restaurantInfo");

                // Reaching this point needs at least one of the two keys to equal "1", but the
                // other may be absent, in which case its flag keeps its default of false.
                if (object.has("isComboProduct")){
                    setComboProduct(object.getString("isComboProduct"));
                }

                if (object.has("isComboDefinedProduct")){
                    setComboDefinedProduct(object.getString("isComboDefinedProduct"));
                }

                // Values from restaurantInfo go through restaurant-specific setters, so a nested
                // productName or productQuantity never overwrites the top-level field with the
                // same key.
                if (dic.has("productImage")){
                    setRestaurantProductImage(dic.getString("productImage"));
                }

                if (dic.has("productQuantity")){
                    setRestaurantQuantity(dic.getString("productQuantity"));
                }

                if (dic.has("cartId")){
                    setRestaurantCartId(dic.getString("cartId"));
                }

                if (dic.has("productPrice")){
                    setRestaurantPrice(dic.getString("productPrice"));
                }

                if (dic.has("productName")){
                    setRestaurantProductName(dic.getString("productName"));
                }

                if (dic.has("productId")){
                    setRestaurantProductId(dic.getString("productId"));
                }

                if (dic.has("productThumbnail")){
                    setRestaurantThumbnail(dic.getString("productThumbnail"));
                }

                // Fetched only after every restaurant value is stored, so a missing movieInfo
                // throws here and leaves the restaurant fields filled but the movie fields null.
                JSONObject movieDic = object.getJSONObject("movieInfo");

                if (movieDic.has("productImage")){
                    setMovieProductImage(movieDic.getString("productImage"));
                }

                if (movieDic.has("productQuantity")){
                    setMovieQuantity(movieDic.getString("productQuantity"));
                }

                if (movieDic.has("cartId")){
                    setMovieCartId(movieDic.getString("cartId"));
                }

                if (movieDic.has("productPrice")){
                    setMoviePrice(movieDic.getString("productPrice"));
                }

                if (movieDic.has("productName")){
                    setMovieProductName(movieDic.getString("productName"));
                }

                if (movieDic.has("productId")){
                    setMovieProductId(movieDic.getString("productId"));
                }

                if (movieDic.has("productThumbnail")){
                    setMovieThumbnail(movieDic.getString("productThumbnail"));
                }
            }

        }catch (JSONException e){
            // Only logged at debug level; the constructor still returns normally, so callers
            // cannot tell a partial parse from a complete one.
            Log.d("error","caught ecxception in CartModel constructor " + e);
        }
    }

    /**
     * False both for non-combo items and for combo items whose restaurantInfo was missing.
     */
    public boolean isComboProduct() {
        return isComboProduct;
    }

    public String getCartId() {
        return cartId;
    }

    public String getFilterApplied() {
        return filterApplied;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getMovieProductImage() {
        return movieProductImage;
    }

    public String getMovieProductName() {
        return movieProductName;
    }

    public String getProductInventoryAllowed() {
        return productInventoryAllowed;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public boolean isComboDefinedProduct() {
        return isComboDefinedProduct;
    }

    public String getRestaurantProductImage() {
        return restaurantProductImage;
    }

    public String getRestaurantProductName() {
        return restaurantProductName;
    }

    public String getRestaurantQuantity() {
        return restaurantQuantity;
    }

    /**
     * Total price exactly as sent under totalPrice; it is not computed here from productPrice and
     * productQuantity.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setComboDefinedProduct(String comboDefinedProduct) {
        // Any value other than exactly "0" gives true, for example "1", "2" or "true"; a null
        // argument throws NullPointerException from equals.
        isComboDefinedProduct = !comboDefinedProduct.equals("0");
    }

    public void setComboProduct(String comboProduct) {
        // Same rule as setComboDefinedProduct: only the exact string "0" gives false.
        isComboProduct = !comboProduct.equals("0");
    }

    public void setFilterApplied(String filterApplied) {
        this.filterApplied = filterApplied;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setMovieProductImage(String movieProductImage) {
        this.movieProductImage = movieProductImage;
    }

    public void setMovieProductName(String movieProductName) {
        this.movieProductName = movieProductName;
    }

    public void setProductInventoryAllowed(String productInventoryAllowed) {
        this.productInventoryAllowed = productInventoryAllowed;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductThumbnail(String productThumbnail) {
        this.productThumbnail = productThumbnail;
    }

    public void setRestaurantProductImage(String restaurantProductImage) {
        this.restaurantProductImage = restaurantProductImage;
    }

    public void setRestaurantProductName(String restaurantProductName) {
        this.restaurantProductName = restaurantProductName;
    }

    public void setRestaurantQuantity(String restaurantQuantity) {
        this.restaurantQuantity = restaurantQuantity;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setProductDescription(String productDescription){

    }

    public void setMoviePrice(String moviePrice){

    }

    public void setProductId(String productId){

    }

    public void setRestaurantProductId(String restaurantProductId){

    }

    public void setMovieProductId(String movieProductId){

    }

    public void setOfferId(String offerId){

    }

    public void setRestaurantPrice(String restaurantPrice){

    }

    public void setRestaurantThumbnail(String restaurantThumbnail){

    }

    public void setMovieThumbnail(String movieThumbnail){

    }

    public void setPartnerName(String partnerName) {

    }

    public void setPartnerAddressOne(String partnerAddressOne) {

    }

    public void setPartnerAddressTwo(String partnerAddressTwo){

    }

    public void setPartnerCity(String partnerCity){

    }

    public void setPartnerState(String partnerState){

    }

    public void setPartnerZip(String partnerZip){

    }

    public void setPartnerPhone(String partnerPhone){

    }

    public void setPartnerEmail(String partnerEmail) {

    }

    public void setMovieQuantity(String movieQuantity){

    }

    public void setMovieCartId(String movieCartId){

    }

    public void setRestaurantCartId(String restaurantCartId){

    }

    public void setFiltered(String filtered){

    }

    public void setDidUpdated(String didUpdated){

    }

    public void setMessage(String message){

    }

}

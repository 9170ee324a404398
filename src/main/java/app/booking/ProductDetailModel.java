/*
 * Parses one product or offer JSON object into display fields, and the constructor picks the
 * parser by mode: 0 for product details, 1 for product-type details, 2 for offers. Each parser
 * calls its setters in a fixed order inside one try block. The first missing or mistyped required
 * key therefore stops parsing and leaves every later field at its default, and the exception is
 * only logged. All three parsers read the optional disclaimerInfo object last, so it is reached
 * only when every earlier required key was present. Through ValueHolder and CountProvider the
 * class exposes the ids, the favourite flag, and viewType as its position.
 */
package app.booking;

import android.util.Log;

import app.util.ApplicationUtils;

import app.callback.CountProvider;
import app.callback.ValueHolder;

import org.json.JSONObject;

public class ProductDetailModel implements ValueHolder, CountProvider {
	/**
	 * disclaimer starts as "" so getDisclaimer returns empty text when no disclaimer was stored;
	 * the other strings stay null until a parser reaches their key.
	 */
	public String offerId, productId, productName, productImageUrl, productDescription, typeInfo, termsInfo,
			productInventory, productPrice, productLink, offerType, certificateType, categoryId, filterApplied,
			posterImageUrl, productType, disclaimer = "", hotRibbonText;
	/**
	 * mode records which parser ran. viewType is not assigned in this class and is what
	 * getPosition returns.
	 */
	public int mode, viewType;
	public boolean hotProduct;
	/**
	 * favorite and verificationRequired stay null if parsing stops before their keys.
	 * showDisclaimer starts false because isShowDisclaimer unboxes it.
	 */
	public Boolean favorite, showDisclaimer = false, verificationRequired;

	/**
	 * Runs no parsing, so fields keep their defaults until they are set through the setters or
	 * directly.
	 */
	public ProductDetailModel() {
	}

	/**
	 * A mode outside 0 to 2 runs no parser, so only mode is set.
	 */
	public ProductDetailModel(JSONObject object , int mode ) {
		this.mode = mode;
		switch (mode) {
			case 0:
				parseProductDetails(object);
				break;
			case 1:
				parseProductTypeDetails(object);
				break;
			case 2:
				parseOfferDetails(object);
				break;
		}

	}

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public final void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

    public void setFilterApplied(String filterApplied) {
        this.filterApplied = filterApplied;
    }

    public void setLocationId(String locationId) {
    }

    /**
     * Mode 2 parser. Every key except posterImage and disclaimerInfo is read with getString and
     * throws when missing. Example: an object without offerType keeps productId and offerId but
     * leaves name, images, description and disclaimer unset.
     */
    public final void parseOfferDetails(JSONObject object){
		// parsing details from Json Object
		try {
			setProductId(object.getString("productId"));
			setOfferId(object.getString("offerId"));
			setLocationId(object.getString("locationId"));
			setOfferType(object.getString("offerType"));
			setProductName(object.getString("productName"));
			setProductImageUrl(object.getString("productThumbnailStringURL"));
			setPosterImageUrl(object.optString("posterImage", ""));
			setProductDescription(object.getString("productDescription"));
			// disclaimerInfo is optional; when it is absent, showDisclaimer keeps its current
			// value, which is false on a new object.
			JSONObject disclaimerObj = object.optJSONObject("disclaimerInfo");
			if (disclaimerObj != null){
				setShowDisclaimer(disclaimerObj.optBoolean("showDisclaimer", false));
				// The text is stored only while the flag is on; otherwise disclaimer keeps its
				// earlier value, "" on a new object.
				if (isShowDisclaimer()){
					setDisclaimer(disclaimerObj.optString("disclaimer", ""));
				}
			}
		} catch (Exception e) {
			Log.d("error", "caught exception in ProductDetailModel constructor in ProductDetailModel" + e);
		}

	}

	/**
	 * Mode 0 parser. It reads the image URL from productImageStringURL, not from the thumbnail key
	 * the offer parser uses. Example: a product lacking hot_ribbon_text keeps every field read
	 * before it but skips the disclaimer block.
	 */
	public final void parseProductDetails(JSONObject object){
		try {
			setProductId(object.getString("productId"));
			setProductName(object.getString("productName"));
			setProductDescription(object.getString("productDescription"));
			setTypeInfo(object.getString("typeInfo"));
			setTermsInfo(object.getString("termsInfo"));
			setProductPrice(object.getString("productPrice"));
			setProductRetailPrice(object.getString("productRetailPrice"));
			setProductInventory(object.getString("productInventory"));
			setProductImageUrl(object.getString("productImageStringURL"));
			setPosterImageUrl(object.optString("posterImage", ""));
			setProductLink(object.getString("productLink"));
			setOfferId(object.getString("offerId"));
			setOfferType(object.getString("offerType"));
			setPartnerName(object.getString("partnerName"));
			// Throws JSONException if "verificationRequired" is absent. The catch block below
			// handles it.
			setVerificationRequired(object.getString("verificationRequired"));
			setFavorite(object.getBoolean("isFavorite"));
			setCertificateType(object.getString("certificateType"));
			setCategoryId(object.getString("categoryId"));
			setFilterApplied(object.getString("filterApplied"));
			// is_hot_product is optional and defaults to false, but the hot_ribbon_text read that
			// follows is required, so a payload without it stops before the disclaimer.
			setHotProduct(object.optBoolean("is_hot_product", false));
			setHotRibbonText(object.getString("hot_ribbon_text"));
			JSONObject disclaimerObj = object.optJSONObject("disclaimerInfo");
			if (disclaimerObj != null){
				setShowDisclaimer(disclaimerObj.optBoolean("showDisclaimer", false));
				if (isShowDisclaimer()){
					setDisclaimer(disclaimerObj.optString("disclaimer", ""));
				}
			}
		} catch (Exception e) {
			Log.d("error", "caught exception in ProductDetailModel constructor in ProductDetailModel" + e);
		}
		
	}
	/**
	 * Mode 1 parser. It reads the same keys as mode 0 and also requires productType, but it never
	 * reads offerId or offerType, so those stay null in this mode. Its key order differs from mode
	 * 0, so the same missing key can leave a different set of fields filled.
	 */
	public final void parseProductTypeDetails(JSONObject object){
		// parsing details from Json Object
		try {
			setProductId(object.getString("productId"));
			setProductName(object.getString("productName"));
			setProductDescription(object.getString("productDescription"));
			setTypeInfo(object.getString("typeInfo"));
			setTermsInfo(object.getString("termsInfo"));
			setProductPrice(object.getString("productPrice"));
			setProductRetailPrice(object.getString("productRetailPrice"));
			setProductImageUrl(object.getString("productImageStringURL"));
			setPosterImageUrl(object.optString("posterImage", ""));
			setProductLink(object.getString("productLink"));
			setProductType(object.getString("productType"));
			setVerificationRequired(object.getString("verificationRequired"));
			setFavorite(object.getBoolean("isFavorite"));
			setCertificateType(object.getString("certificateType"));
			setCategoryId(object.getString("categoryId"));
			setProductInventory(object.getString("productInventory"));
			setFilterApplied(object.getString("filterApplied"));
			setHotProduct(object.optBoolean("is_hot_product", false));
			setHotRibbonText(object.getString("hot_ribbon_text"));
			JSONObject disclaimerObj = object.optJSONObject("disclaimerInfo");
			if (disclaimerObj != null){
				setShowDisclaimer(disclaimerObj.optBoolean("showDisclaimer", false));
				if (isShowDisclaimer()){
					setDisclaimer(disclaimerObj.optString("disclaimer", ""));
				}
			}
		} catch (Exception e) {
			Log.d("error", "caught exception in ProductDetailModel constructor in ProductDetailModel" + e);
		}
	}

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setPartnerName(String partnerName) {
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductInventory(String productInventory) {
        this.productInventory = productInventory;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPosterImageUrl(String posterImageUrl) {
        this.posterImageUrl = posterImageUrl;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductRetailPrice(String productRetailPrice) {
    }

    public void setTermsInfo(String termsInfo) {
        this.termsInfo = termsInfo;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setHotProduct(boolean hotProduct) {
        this.hotProduct = hotProduct;
    }

    public void setHotRibbonText(String hotRibbonText) {
        this.hotRibbonText = hotRibbonText;
    }

    public final void setShowDisclaimer(Boolean showDisclaimer) {
        this.showDisclaimer = showDisclaimer;
    }

    @Override
    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Only the exact string "0" maps to false; any other text, including "false" or "", maps to
     * true. A null argument throws NullPointerException.
     */
    public void setVerificationRequired(String string) {
        verificationRequired = string.equals("0") ? false : true;
    }

    @Override
    public String getOfferId() {
        return offerId;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    /**
     * Returns viewType as the CountProvider position.
     */
    @Override
    public int getPosition() {
        return viewType;
    }

    @Override
    public Boolean getFavorite() {
        return favorite;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCertificateType() {
		return certificateType;
	}

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getFilterApplied() {
        return filterApplied;
    }

    /**
     * Formatting is delegated to ApplicationUtils; productDescription itself stays unformatted.
     */
    public String getFormattedDescription() {
        return ApplicationUtils.formatDescription(getProductDescription());
    }

	public String getOfferType() {
		return offerType;
	}

	public String getProductDescription() {
		return productDescription;
	}


	public String getTypeInfo(){
		return typeInfo;
	}

	public String getProductImageUrl() {
		return productImageUrl;
	}


	public String getProductInventory() {
		return productInventory;
	}

	public String getProductLink() {
		return productLink;
	}


	public String getProductName() {
		return productName;
	}

    public String getPosterImageUrl() {
        return posterImageUrl;
    }


    public String getProductPrice() {
		return productPrice;
	}


	public String getTermsInfo() {
		return termsInfo;
	}

	/**
	 * Both branches return productName, so mode does not change the result.
	 */
	public String getDisplayName(){
		if (mode == 0)
			return productName;
		else
			return productName;
	}

    public String getProductType() {
        return productType;
    }

    public String getHotRibbonText() {
        return hotRibbonText;
    }

    /**
     * Unboxes showDisclaimer, so a null passed to setShowDisclaimer would make this throw.
     */
    public boolean isShowDisclaimer() {
        return showDisclaimer;
    }

    /**
     * Null until a parser reaches the verificationRequired key; the mode 2 parser never reads it,
     * so it stays null there.
     */
    public Boolean getVerificationRequired() {
        return verificationRequired;
    }

    public boolean isHotProduct() {
        return hotProduct;
    }
}

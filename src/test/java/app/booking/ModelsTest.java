/*
 * Feeds hand-written JSON into the app's parsing models and checks which keys each constructor
 * mode reads, what a missing key leaves behind, and the display values computed from the fields.
 * Each test builds its input with the json helper, constructs models directly and asserts on their
 * getters or public fields.
 */
package app.booking;

import app.booking.order.coupon.CouponInfo;

import com.mobile.bnperks.models.parcelableModel.Promotional_offers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The models parse server JSON as their code says: required and optional keys, defaults, computed values. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    /**
     * Swaps every single quote for a double quote so JSON can be written inline without escapes; a
     * value therefore can never contain an apostrophe.
     */
    private static JSONObject json(String text) throws Exception {
        return new JSONObject(text.replace('\'', '"'));
    }

    @Test
    public void productModelsParseEachMode() throws Exception {
        JSONObject product = json("{'productId':'301','productName':'Dining Dough','productDescription':"
                + "'<b>Save</b> 50% &amp; more','typeInfo':'t','termsInfo':'terms','productPrice':'25.00',"
                + "'productRetailPrice':'50.00','productInventory':'7','productImageStringURL':'img.png',"
                + "'productLink':'link','offerId':'88','offerType':'2','partnerName':'p','verificationRequired':'0',"
                + "'isFavorite':true,'certificateType':'c','categoryId':'4','filterApplied':'1',"
                + "'hot_ribbon_text':'HOT','disclaimerInfo':{'showDisclaimer':true,'disclaimer':'Read me'}}");
        ProductDetailModel detail = new ProductDetailModel(product, 0);
        // Tags are stripped and &amp; is decoded, so the marked-up description reads as plain
        // text.
        assertEquals("Save 50% & more", detail.getFormattedDescription());
        assertFalse(detail.getVerificationRequired());
        assertEquals("", detail.getPosterImageUrl());
        assertEquals("Read me", detail.getDisclaimer());

        // mode 1 needs productType; a missing required key keeps what was read before it
        product.put("productType", "9").put("verificationRequired", "false");
        ProductDetailModel typed = new ProductDetailModel(product, 1);
        assertEquals("9", typed.getProductType());
        // The same object now carries verificationRequired "false", which mode 1 reports as true.
        assertTrue(typed.getVerificationRequired());
        // Mode 1 does not fill offerId even though the key is present.
        assertNull(typed.getOfferId());
        // termsInfo is removed from the shared object: typeInfo, read before it, keeps "t", while
        // productPrice, read after it, stays null.
        product.remove("termsInfo");
        ProductDetailModel partial = new ProductDetailModel(product, 0);
        assertEquals("t", partial.getTypeInfo());
        assertNull(partial.getProductPrice());
        // mode 2: offers; a disclaimer that is not shown keeps ""
        ProductDetailModel offer = new ProductDetailModel(json("{'productId':'1','offerId':'2','locationId':'3',"
                + "'offerType':'1','productName':'Spa','productThumbnailStringURL':'t.png','posterImage':'p.png',"
                + "'productDescription':'d','disclaimerInfo':{'showDisclaimer':false,'disclaimer':'x'}}"), 2);
        // Mode 2 takes the product image from productThumbnailStringURL.
        assertEquals("t.png", offer.getProductImageUrl());
        assertEquals("p.png", offer.getPosterImageUrl());
        assertEquals("", offer.getDisclaimer());

        ProductModel special = new ProductModel();
        special.parseFromJson(json("{'productName':'Hear','specialKey':'HEAR_IN_AMERICA','isSpecial':true}"));
        // specialKey "HEAR_IN_AMERICA" maps to hearInAmerica; with no productId in the JSON the id
        // defaults to "0".
        assertEquals(ProductModel.SpecialKind.hearInAmerica, special.getKind());
        assertEquals("0", special.getProductId());
        // parseFromJson can be called again on the same instance and replaces the kind each time.
        special.parseFromJson(json("{'specialKey':'DINING_DOUGH'}"));
        assertEquals(ProductModel.SpecialKind.diningDough, special.getKind());
        special.parseFromJson(json("{'specialKey':'dining_dough'}"));
        // The key is matched case-sensitively, so the lower-case spelling falls to undefined.
        assertEquals(ProductModel.SpecialKind.undefined, special.getKind());

        TapTheCardDetailModel card = new TapTheCardDetailModel(json("{'offerId':'12','offerType':'1','offerTitle':"
                + "'10% off','offerDetails':'d','partnerImage':'pi.png','isFavorite':true,"
                + "'shouldShowPartnerImageInCoupon':2}"));
        assertTrue(card.getShouldShowPartnerImage());

        GiftCardModel gift = new GiftCardModel(json("{'category':'c','productName':'Gift $25','productDescription':'d',"
                + "'productPrice':'25','productRetail':'25','isVerificationRequired':'0','productImage':'g.png',"
                + "'productQuantityInfo':{'productInventory':'4','isFiltered':'1'},'custom_description':'cd'}"), 0);
        assertFalse(gift.isVerificationRequired());
        GiftCardModel variant = new GiftCardModel(json("{'productId':'7','productName':'Gift $50','aliasProductId':'a',"
                + "'productPrice':'50','productImage':'v.png','productType':'1'}"), 1);
        // Mode 1 puts productImage into the variant image and leaves getProductImage null.
        assertEquals("v.png", variant.getVariantImage());
        assertNull(variant.getProductImage());
    }

    @Test
    public void listModelsKeepTheirDefaultsAndComputeDisplayValues() throws Exception {
        String partner = "{'partnerCount':2,'locationId':14,'partnerId':5,'ZIP':'10001','addressOne':'1 Main St',"
                + "'addressTwo':'','city':'Albany','state':'NY','partnerName':'Pizza Palace','partnerImage':'i',"
                + "'partnerPoster':'p','partnerType':'1','offerTitle':'2 for 1','latitude':42.6,'longitude':-73.7,"
                + "'category':'Restaurants'";
        ParticipantCategoriesModel near = new ParticipantCategoriesModel(json(partner + ",'distance':2.346}"));
        // A distance of 2.346 is rounded to two decimals and returned as the string "2.35";
        // without a distance key the value is "0.0".
        assertEquals("2.35", near.getDistance());
        assertEquals("", near.getOfferCount());
        // The empty addressTwo is left out, and the remaining parts are joined with single spaces.
        assertEquals("1 Main St Albany NY 10001", near.getFullAddress());
        assertEquals("0.0", new ParticipantCategoriesModel(json(partner + "}")).getDistance());
        // With partnerId missing, ZIP is not read either, so the zip stays null.
        assertNull(new ParticipantCategoriesModel(json(partner.replace("'partnerId':5,", "") + "}")).getZip());

        // Pins the default locale so the dollar amount formats as "$5.00".
        Locale.setDefault(Locale.US);
        // A non-zero amount wins over the percent; amount 0 falls through to the percent, 12.5
        // giving "12.5%"; with neither key the result is "0%".
        assertEquals("$5.00", new CouponInfo(json("{'amount':5,'percent':20}")).formatDiscount());
        assertEquals("12.5%", new CouponInfo(json("{'amount':0,'percent':12.5}")).formatDiscount());
        assertEquals("0%", new CouponInfo(json("{'code':'SAVE'}")).formatDiscount());

        // A missing image key gives an empty string, but an explicit JSON null gives null.
        assertEquals("", new TilesDataModel(json("{'title':'Savings'}")).getImage());
        assertNull(new TilesDataModel(json("{'image':null}")).getImage());
        assertTrue(new TilesDataModel(json("{'is_enabled':true}")).isEnabled());

        // Flags arrive as the strings "0" and "1"; a combo reads its product names from the nested
        // restaurantInfo and movieInfo objects.
        CartModel plain = new CartModel(json("{'productName':'Gift','productQuantity':'2','isComboProduct':'0',"
                + "'isComboDefinedProduct':'0'}"));
        assertFalse(plain.isComboProduct());
        CartModel combo = new CartModel(json("{'isComboProduct':'1','isComboDefinedProduct':'0','restaurantInfo':"
                + "{'productName':'Dinner','productQuantity':'1'},'movieInfo':{'productName':'Movie','productImage':'m'}}"));
        assertTrue(combo.isComboProduct());
        assertFalse(combo.isComboDefinedProduct());
        assertEquals("Dinner", combo.getRestaurantProductName());
        assertEquals("Movie", combo.getMovieProductName());

        FeaturedProductModel featured = new FeaturedProductModel(json("{'productName':'F','productDescription':'d',"
                + "'productThumbnail':'t','posterImage':'p','productType':'1','hot_ribbon_text':'New'}"));
        // With no productId in the JSON the model reports "100308", and a hot ribbon text alone
        // does not make it a hot product.
        assertEquals("100308", featured.getProductId());
        assertFalse(featured.isHotProduct());

        // The %s slot adds an optional twenty-five-dollar entry to the quantity details.
        String certificates = "{'quantityDetails':{'tenDollarCertificate':{'filterApplied':'0','quantity':'3'},"
                + "'fiftyDollarCertificate':{'filterApplied':'1','quantity':'1'}%s}}";
        DiningDoughPurchaseModel dough = new DiningDoughPurchaseModel(json(String.format(certificates,
                ",'twentyFiveDollarCertificate':{'filterApplied':'0','quantity':'2'}")));
        assertEquals("2", dough.getTwentyFiveDollarQuantity());
        DiningDoughPurchaseModel short25 = new DiningDoughPurchaseModel(json(String.format(certificates, "")));
        assertEquals("1", short25.getFiftyDollarQuantity());
        // Without that entry the other certificates are still read, its quantity stays null and
        // the dining dough link defaults to an empty string.
        assertNull(short25.getTwentyFiveDollarQuantity());
        assertEquals("", short25.getDiningDoughLink());

        // The %s slot adds an optional interfaceInfo; without it offerType is still read from
        // promotionType, and the public source field stays null.
        String offer = "{'promotionType':'4','rawInfo':{'web_scale_to_fit':true}%s}";
        Promotional_offers promo = new Promotional_offers(json(String.format(offer,
                ",'interfaceInfo':{'title':'Spring','shouldButtonFloat':true}")), "home");
        assertEquals("Spring", promo.getTitle());
        assertTrue(promo.getShouldButtonFloat());
        Promotional_offers noInterface = new Promotional_offers(json(String.format(offer, "")), "home");
        assertEquals("4", noInterface.getOfferType());
        assertNull(noInterface.source);
    }

    @Test
    public void profileReadsCategoryFlagsByExactNameAndClonesIntoACopy() throws Exception {
        // Each nearByPartnerConfig entry sets the enabled and applicable flags of the category
        // whose name it matches exactly.
        ProfileInfoModel profile = new ProfileInfoModel(json("{'basicInfo':{'firstName':'Jane','lastName':'Doe',"
                + "'ZIP':'12207','packageId':3},'locationInfo':'NY','notificationSettingInfo':{'allowNewPartner':true,"
                + "'nearByPartnerConfig':[{'category':'Restaurants','categoryId':'1','isEnabled':true,'isApplicable':false},"
                + "{'category':'Health & Beauty','categoryId':'7','isEnabled':true,'isApplicable':true},"
                + "{'category':'travel','categoryId':'2','isEnabled':true,'isApplicable':true},"
                + "{'category':'Shopping','categoryId':'4','isEnabled':true}]}}"));
        assertEquals("Jane Doe", profile.getFullName());
        assertTrue(profile.isTrendingPartnerAllowed);
        assertTrue(profile.isRestaurantsEnabledValue());
        assertFalse(profile.isRestaurantsApplicableValue());
        assertTrue(profile.isHealthBeautyApplicableValue());
        // The entry named "travel" matches no category name exactly, so the travel flag stays
        // false.
        assertFalse(profile.isTravelEnabledValue());
        // the entry without isApplicable stops the loop before its flags are set
        assertFalse(profile.isShoppingEnabledValue());

        // clone returns a separate object: renaming the copy leaves the original's full name
        // alone, and the category flags come across.
        ProfileInfoModel copy = (ProfileInfoModel) profile.clone();
        assertNotSame(profile, copy);
        copy.setFirstName("Sam");
        assertEquals("Jane Doe", profile.getFullName());
        assertEquals("Sam Doe", copy.getFullName());
        assertTrue(copy.isHealthBeautyEnabledValue());

        // The two-argument form with null reads top-level keys such as EMAIL_invalid, and with no
        // notification settings the restaurants flag stays false.
        ProfileInfoModel flat = new ProfileInfoModel(json("{'firstName':'Sam','EMAIL_invalid':'1','ZIP':'1'}"), null);
        assertEquals("1", flat.getEmailInvalid());
        assertFalse(flat.isRestaurantsEnabledValue());
    }
}

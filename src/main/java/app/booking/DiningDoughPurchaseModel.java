/*
 * Parses quantity details for three certificate denominations, each read from its own object under
 * quantityDetails, plus an optional link. Every certificate key is required. The first missing one
 * raises a JSONException, which is logged and leaves that value and all later ones null. The link
 * getter covers that case by returning an empty string instead of null.
 */
package app.booking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class DiningDoughPurchaseModel {

    public String tenDollarQuantity;
    public String tenDollarFilterApplied;
    public String fiftyDollarQuantity;
    public String fiftyDollarFilterApplied;
    public String twentyFiveDollarQuantity;
    public String twentyFiveDollarFilterApplied;
    public String diningDoughLink;

    /**
     * Reads in a fixed order: ten, fifty, twenty-five, then the link. If fiftyDollarCertificate is
     * absent, only the two ten-dollar values end up set.
     */
    public DiningDoughPurchaseModel(JSONObject object){

        try{
            JSONObject quantityDic = object.getJSONObject("quantityDetails");

            JSONObject tenDollarDic = quantityDic.getJSONObject("tenDollarCertificate");

            // filterApplied and quantity are kept as strings; no numeric conversion happens here.
            setTenDollarFilterApplied(tenDollarDic.getString("filterApplied"));

            setTenDollarQuantity(tenDollarDic.getString("quantity"));

            JSONObject fiftyDollarDic = quantityDic.getJSONObject("fiftyDollarCertificate");

            setFiftyDollarFilterApplied(fiftyDollarDic.getString("filterApplied"));

            setFiftyDollarQuantity(fiftyDollarDic.getString("quantity"));

            JSONObject twentyFiveDollarDic = quantityDic.getJSONObject("twentyFiveDollarCertificate");

            setTwentyFiveDollarFilterApplied(twentyFiveDollarDic.getString("filterApplied"));

            setTwentyFiveDollarQuantity(twentyFiveDollarDic.getString("quantity"));

            // optString yields an empty string when diningDoughLink is absent, so this step never
            // throws; it is skipped only when an earlier certificate key fails.
            setDiningDoughLink(object.optString("diningDoughLink"));

        }catch (JSONException e){
            Log.d("error","caught exception in DiningDoughPurchaseModel constructor " + e);
        }

    }

    /**
     * Returns "" both when the link was absent from the JSON and when parsing stopped before the
     * link was read.
     */
    public String getDiningDoughLink() {
        return diningDoughLink == null ? "" :  diningDoughLink;
    }

    public String getFiftyDollarQuantity() {
        return fiftyDollarQuantity;
    }

    public String getFiftyDollarFilterApplied() {
        return fiftyDollarFilterApplied;
    }

    public String getTenDollarFilterApplied() {
        return tenDollarFilterApplied;
    }

    public String getTwentyFiveDollarFilterApplied() {
        return twentyFiveDollarFilterApplied;
    }

    public String getTenDollarQuantity() {
        return tenDollarQuantity;
    }

    public String getTwentyFiveDollarQuantity() {
        return twentyFiveDollarQuantity;
    }

    public void setDiningDoughLink(String diningDoughLink) {
        this.diningDoughLink = diningDoughLink;
    }

    public void setFiftyDollarQuantity(String fiftyDollarQuantity) {
        this.fiftyDollarQuantity = fiftyDollarQuantity;
    }

    public void setFiftyDollarFilterApplied(String fiftyDollarFilterApplied) {
        this.fiftyDollarFilterApplied = fiftyDollarFilterApplied;
    }

    public void setTenDollarFilterApplied(String tenDollarFilterApplied) {
        this.tenDollarFilterApplied = tenDollarFilterApplied;
    }

    public void setTwentyFiveDollarFilterApplied(String twentyFiveDollarFilterApplied) {
        this.twentyFiveDollarFilterApplied = twentyFiveDollarFilterApplied;
    }

    public void setTenDollarQuantity(String tenDollarQuantity) {
        this.tenDollarQuantity = tenDollarQuantity;
    }

    public void setTwentyFiveDollarQuantity(String twentyFiveDollarQuantity) {
        this.twentyFiveDollarQuantity = twentyFiveDollarQuantity;
    }

}

/*
 * Holds an applied coupon parsed from JSON: its coupon id and, when the applicableCouponInfo
 * object is present, a CouponResult built from it.
 */
package app.coupon.model;

import app.booking.order.coupon.CouponResult;

import org.json.JSONObject;

public class AppliedCoupon {

    public String couponId;
    public CouponResult applicableCoupon;

    public AppliedCoupon(JSONObject jsonObject)
    {
        // With null JSON, couponId stays null rather than the empty string readFromJson would
        // give.
        if (jsonObject != null) {
            this.readFromJson(jsonObject);
        }
    }


    public void readFromJson(JSONObject jsonObject){
        if( jsonObject == null){
            return;
        }

        String id = jsonObject.optString("id", "");
        this.couponId = jsonObject.optString("couponId", "");
        String genId = jsonObject.optString("genId", "");
        String dateApplied = jsonObject.optString("dateApplied", "");

        JSONObject jsonResult = jsonObject.optJSONObject("applicableCouponInfo");
        // applicableCoupon stays null when the key is absent, so getApplicableCoupon can return
        // null.
        if( jsonResult != null){
            this.applicableCoupon = new CouponResult(jsonResult);
        }
    }

    public CouponResult getApplicableCoupon() {
        return this.applicableCoupon;
    }

    public String getCouponId() {
        return this.couponId;
    }
}

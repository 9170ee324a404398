/*
 * Sends an addCartCoupon request for one coupon id through ApiClient and passes the outcome to the
 * caller's callback. The request body is built first, then the client's reply is forwarded
 * unchanged along with the success flag.
 */
package app.cart.coupon;

import android.app.Activity;
import android.util.Log;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class CartCouponAdder
{
    public Activity activity;

    public interface AddCouponCallback{
        void onResult(Boolean success, JSONObject response);
    }

    public CartCouponAdder(Activity activity){
        this.activity = activity;
    }

    public void addCartCoupon(String couponId, AddCouponCallback callback)
    {
        JSONObject jsonObject =  buildAddCouponRequest(couponId);
        new ApiClient( this.activity).sendRequest(jsonObject, true, (success, responseJson)-> {
            onAddCouponResult(success, responseJson, callback);
        });
    }

    private void onAddCouponResult(boolean success, JSONObject responseJson, AddCouponCallback callback){
        // The response JSON is passed on whether or not the call succeeded, so callers must check
        // success before reading it.
        callback.onResult(!success ? false : true, responseJson);
    }

    private JSONObject buildAddCouponRequest(String couponID){
        JSONObject jsonObject = new JSONObject();

        try{
            jsonObject.put("action","addCartCoupon");
            jsonObject.put("couponId", couponID);

        }catch (JSONException ex){
            Log.d("exception", "exception in remove Coupon in param() =>  "+ex.getMessage());
        }
        return jsonObject;
    }
}

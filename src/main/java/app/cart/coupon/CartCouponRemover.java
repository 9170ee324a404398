/*
 * Sends a removeCartCoupon request for one coupon id through ApiClient and reports only whether it
 * succeeded; unlike the add path, the response body is not handed to the caller.
 */
package app.cart.coupon;

import android.app.Activity;
import android.util.Log;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class CartCouponRemover
{
    public Activity activity;

    public interface RemoveCouponCallback{
        void onResult(Boolean success);
    }

    public CartCouponRemover(Activity activity){
        this.activity = activity;
    }

    private void onRemoveCouponResult(boolean success, JSONObject responseJson, RemoveCouponCallback callback){
        // responseJson is dropped here; the callback sees just the boolean.
        callback.onResult(!success ? false : true);
    }

    /**
     * A JSONException is only logged, and the object built so far is returned.
     */
    private JSONObject buildRemoveCouponRequest(String couponID){
        JSONObject jsonObject = new JSONObject();

        try{
            jsonObject.put("action","removeCartCoupon");
            jsonObject.put("couponId", couponID);

        }catch (JSONException ex){
            Log.d("exception", "exception in remove Coupon in param() =>  "+ex.getMessage());
        }
        return jsonObject;
    }

    public void removeCartCoupon(String couponId, RemoveCouponCallback callback)
    {
        // Request shape: {"action":"removeCartCoupon","couponId":<id>}.
        JSONObject jsonObject =  buildRemoveCouponRequest(couponId);
        new ApiClient( this.activity).sendRequest(jsonObject,true, (success, responseJson)-> {
            onRemoveCouponResult(success, responseJson, callback);
        });
    }
}

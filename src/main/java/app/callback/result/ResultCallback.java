/*
 * Callback receiving a boxed success flag, a title and a CouponResult.
 */
package app.callback.result;

import app.booking.order.coupon.CouponResult;

public interface ResultCallback {

    void onResult(Boolean success, String title, CouponResult result);
}

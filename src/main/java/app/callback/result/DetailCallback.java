/*
 * Callback handed a single CouponResult through onDetail.
 */
package app.callback.result;

import app.booking.order.coupon.CouponResult;

public interface DetailCallback {

    void onDetail(CouponResult result);
}

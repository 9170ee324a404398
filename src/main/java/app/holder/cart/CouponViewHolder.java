/*
 * Switches a coupon row between three display states: nothing shown, the applied-coupon details,
 * or the apply-coupon prompt. The coupon_info child gets its own CouponInfoViewHolder so its
 * labels can be filled separately. Each show or hide method sets both views, so at most one of
 * them is visible.
 */
package app.holder.cart;

import android.view.View;
import android.widget.TextView;

import app.holder.BaseViewHolder;

import com.mobile.bnperks.R;

public class CouponViewHolder extends BaseViewHolder {


    public TextView applyCouponView;
    public CouponInfoViewHolder couponInfoHolder;

    public CouponViewHolder(View view) {
        super(view);
        // The coupon_info child must exist in this layout, since the nested holder looks up its
        // labels inside it at once.
        couponInfoHolder = new CouponInfoViewHolder(view.findViewById(R.id.coupon_info));
        applyCouponView = (TextView) view.findViewById(R.id.apply_coupon);
    }

    public void hideCoupon() {
        couponInfoHolder.getView().setVisibility(View.GONE);
        applyCouponView.setVisibility(View.GONE);
    }

    public void showCouponInfo() {
        couponInfoHolder.getView().setVisibility(View.VISIBLE);
        applyCouponView.setVisibility(View.GONE);
    }

    public void showApplyCoupon() {
        couponInfoHolder.getView().setVisibility(View.GONE);
        applyCouponView.setVisibility(View.VISIBLE);
    }





}

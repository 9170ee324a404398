/*
 * Looks up the coupon code, discount, cancel container and error views once, at construction. bind
 * then fills them from a CouponResult. The error label is shown with the result's message only
 * when the coupon is not applicable. Otherwise it is cleared and hidden.
 */
package app.holder.cart;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.booking.order.coupon.CouponResult;
import app.holder.BaseViewHolder;

import com.mobile.bnperks.R;

public class CouponInfoViewHolder extends BaseViewHolder {

    public LinearLayout cancelContainer;
    public TextView couponCodeLabel;
    public TextView discountLabel;
    public TextView errorLabel;


    public CouponInfoViewHolder(View view) {
        super(view);
        Log.d("#cartfetch", "CouponInfoViewHolder cons is called");
        couponCodeLabel = (TextView)view.findViewById(R.id.coupon_code);
        discountLabel = (TextView)view.findViewById(R.id.coupon_discount_amount);
        // bind never touches cancelContainer; the field is only looked up here for callers to use.
        cancelContainer = (LinearLayout)view.findViewById(R.id.coupon_cancel_container);
        errorLabel = (TextView)view.findViewById(R.id.error_label);
    }



    public void bind(CouponResult info) {
        Log.d("#cartfetch", "CouponInfoViewHolder's fillInterface is called");
        // A null result leaves every label as it was, including any error from an earlier bind.
        if (info == null) {
            Log.d("#cartfetch", "return as info object is null");
            return;
        }
        // getCouponInfo() must return non-null here, or this call throws.
        couponCodeLabel.setText(info.getCouponInfo().getCode());
        Log.d("#cartfetch", "setting text " + info.getCouponInfo().getCode() + " at couponCodeLabel");
        // Formats to two decimals in the default locale, so 12.5 becomes "12.50". The amount must
        // be a floating-point value for the %.2f conversion.
        String discountApplied = String.format("%.2f", info.getDiscountAmount());
        Log.d("#cartfetch", "discountApplied : " + discountApplied);
        discountLabel.setText(discountApplied);
        if(info.getApplicable())
        {
            // The text is cleared as well as hidden, so no message from an earlier bind stays in
            // the label.
            errorLabel.setText("");
            errorLabel.setVisibility(View.GONE);
            Log.d("#cartfetch", "info.getApplicable() is true");
        }
        else
        {
            errorLabel.setText(info.getApplicableMessage());
            errorLabel.setVisibility(View.VISIBLE);
            Log.d("#cartfetch", "info.getApplicable() is false");
            Log.e("#cartfetch", "message is : " + info.getApplicableMessage());
        }
    }

}

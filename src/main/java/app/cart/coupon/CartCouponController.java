/*
 * Two screen states take turns: the code entry, and the applied coupon with its check mark. The
 * constructor builds the view holders, wires the entry, the apply button and the cancel control,
 * then starts in the entry state. applyCoupon sends the trimmed code through CartCouponAdder and
 * switches to showCoupon on a successful reply. removeCoupon sends the stored coupon's id through
 * CartCouponRemover and returns to showEntry. showCoupon and showEntry are the only places that
 * set appliedCoupon and the session notes, so the two always change together.
 */
package app.cart.coupon;

import android.app.Activity;
import android.view.View;

import app.booking.PaymentModel;
import app.booking.order.coupon.CouponResult;
import app.coupon.model.AppliedCoupon;
import app.holder.cart.ButtonViewHolder;
import app.holder.cart.CouponViewHolder;
import app.holder.cart.OrLabelViewHolder;
import app.holder.cart.PromoCheckViewHolder;
import app.holder.cart.SearchViewHolder;
import app.util.ApplicationUtils;

import com.mobile.bnperks.R;
import com.mobile.bnperks.layout.SearchWidget;

import org.json.JSONObject;

/**
 * The coupon area of the checkout's payment page. A code typed in is applied to the member's cart
 * and shown with its discount; removing it brings the entry back. The applied coupon's id is kept
 * in the payment model's notes, which the payment sends as couponId.
 */
public class CartCouponController implements SearchWidget.OnSearchListener {

    public Activity activity;
    public PaymentModel session;
    public CouponViewHolder couponHolder;
    public PromoCheckViewHolder checkHolder;
    public SearchViewHolder searchHolder;
    public ButtonViewHolder applyButtonHolder;
    public OrLabelViewHolder orLabelHolder;
    /**
     * The coupon on screen: set by showCoupon, set to null by showEntry; removeCoupon reads its
     * id.
     */
    public AppliedCoupon appliedCoupon;

    public CartCouponController(Activity activity, View view, PaymentModel session) {
        this.activity = activity;
        this.session = session;
        couponHolder = new CouponViewHolder(view.findViewById(R.id.coupon_view));
        // The check holder wraps the coupon info view, so the check mark sits inside the
        // applied-coupon area.
        checkHolder = new PromoCheckViewHolder(couponHolder.couponInfoHolder.getView());
        searchHolder = new SearchViewHolder(view.findViewById(R.id.coupon_entry));
        applyButtonHolder = new ButtonViewHolder(view.findViewById(R.id.apply_coupon_button));
        orLabelHolder = new OrLabelViewHolder(view);
        searchHolder.setHint(activity.getString(R.string.coupon_code));
        // Each edit in the entry reaches onQueryChanged below.
        searchHolder.setListener(this);
        applyButtonHolder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCoupon();
            }
        });
        // The cancel control inside the coupon info starts removal of the applied coupon.
        couponHolder.couponInfoHolder.cancelContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCoupon();
            }
        });
        // Starting in the entry state also clears the session notes, so no coupon id from earlier
        // is carried into this payment.
        showEntry();
    }

    /**
     * A code can be applied once something is typed; a new code clears the last error.
     */
    @Override
    public void onQueryChanged(String query) {
        // The error is cleared on every change, even when the new text is empty.
        searchHolder.setError("");
        // Whitespace counts as empty: a query of "   " trims to "" and disables the button, in
        // line with applyCoupon sending the trimmed text.
        if (query.trim().isEmpty()) {
            applyButtonHolder.disableButton();
        } else {
            applyButtonHolder.enableButton();
        }
    }

    public void applyCoupon() {
        // The keyboard is hidden before the request so the reply's error or coupon is not covered.
        ApplicationUtils.hideKeyboard(activity);
        // The code is trimmed before sending: "  SAVE10 " goes out as "SAVE10".
        new CartCouponAdder(activity).addCartCoupon(searchHolder.getSearchText().trim(), new CartCouponAdder.AddCouponCallback() {
            @Override
            public void onResult(Boolean success, JSONObject response) {
                // When the adder reports failure, a fixed string resource is shown under the entry
                // and the screen stays in the entry state.
                if (!success) {
                    searchHolder.setError(activity.getString(R.string.coupon_not_sent));
                    return;
                }
                // An unknown code is refused with the server's message under the entry.
                if (!response.optBoolean("success")) {
                    searchHolder.setError(response.optString("message"));
                    return;
                }
                // Only the reply's data object becomes the applied coupon; the top-level success
                // flag has already been checked.
                showCoupon(new AppliedCoupon(response.optJSONObject("data")));
            }
        });
    }

    public void removeCoupon() {
        // The stored coupon's id names the coupon to remove.
        new CartCouponRemover(activity).removeCartCoupon(appliedCoupon.getCouponId(), new CartCouponRemover.RemoveCouponCallback() {
            @Override
            public void onResult(Boolean success) {
                if (success) {
                    showEntry();
                } else {
                    couponHolder.couponInfoHolder.errorLabel.setText(R.string.coupon_not_sent);
                    couponHolder.couponInfoHolder.errorLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The applied coupon's code and discount, with the reason when it does not apply to this
     * order.
     */
    public final void showCoupon(AppliedCoupon coupon) {
        // The coupon is stored and its id put in the notes before the views change.
        appliedCoupon = coupon;
        session.setNotes(coupon.getCouponId());
        CouponResult result = coupon.getApplicableCoupon();
        couponHolder.couponInfoHolder.bind(result);
        // A coupon that does not apply to this order is still stored with its id in the notes;
        // only the check shows disabled instead of checked.
        checkHolder.setState(result.getApplicable() ? PromoCheckViewHolder.PromoCheckState.checked : PromoCheckViewHolder.PromoCheckState.disabled);
        couponHolder.showCouponInfo();
        // The entry and the or label are hidden while a coupon is shown, so a second code cannot
        // be entered.
        searchHolder.getView().setVisibility(View.GONE);
        orLabelHolder.setOrVisible(false);
    }

    public final void showEntry() {
        // Clearing both the coupon and the notes keeps them consistent with the entry state.
        appliedCoupon = null;
        session.setNotes("");
        searchHolder.clear();
        // The button is disabled because the entry has just been emptied.
        applyButtonHolder.disableButton();
        // The check returns to its available state, neither checked nor disabled.
        checkHolder.setState(PromoCheckViewHolder.PromoCheckState.available);
        couponHolder.showApplyCoupon();
        searchHolder.getView().setVisibility(View.VISIBLE);
        orLabelHolder.setOrVisible(true);
    }
}

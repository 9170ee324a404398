package com.mobile.bnperks;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.booking.PaymentModel;

import com.mobile.bnperks.fragments.BillingViewControllerFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutTest extends ServerTestCase {

    /**
     * Set by showCheckout and read by page and every test; each test must open checkout before
     * touching it.
     */
    private BillingViewControllerFragment checkout;

    /** Signs the member in and opens checkout from the home list. */
    private void openCheckout(String genId) throws Exception {
        showCheckout((BillingViewControllerFragment) open(genId, "Checkout"));
    }

    /**
     * Waiting for profileLoaded comes before any field check, since the pages show the member's
     * profile only after the reply.
     */
    private void showCheckout(BillingViewControllerFragment screen) throws Exception {
        checkout = screen;
        waitUntil(() -> checkout.profileLoaded);
    }

    /**
     * Maps the pager position to its page's view: 0 is billing, 1 is shipping, and any other
     * index, such as 2 or 5, is payment.
     */
    private View page(int index) {
        return index == 0 ? checkout.billingProfile.getView() : index == 1 ? checkout.shippingProfile.getView() : checkout.paymentDetails.getView();
    }

    /**
     * Fills every card field on the payment page and picks spinner position 0, which the payment
     * test expects to go out as card type Visa.
     */
    private void fillCard() {
        View payment = page(2);
        type(payment, R.id.card_number, "4111111111111111");
        type(payment, R.id.expiry_month, "12");
        type(payment, R.id.expiry_year, "2031");
        type(payment, R.id.cvc, "123");
        ((Spinner) payment.findViewById(R.id.card_type)).setSelection(0);
    }

    @Test
    public void profileFillsPagesAndTabsMoveOnlyFromValidPages() throws Exception {
        openCheckout("G1001");
        assertEquals("Jane", text(page(0), R.id.first_name));
        assertEquals("12 Elm Street", text(page(1), R.id.address_one));
        assertNotLogged("First Community Bank");
        // The shipping profile must be a separate object from the billing one, so edits on one
        // page do not change the other behind its back.
        assertNotSame(checkout.billingProfile.getProfile(), checkout.shippingProfile.getCurrentProfile());
        assertTrue(text(page(2), R.id.order_summary).startsWith("Order BN"));

        // An empty last name makes billing invalid, so the shipping tab must leave the pager on
        // page 0.
        type(page(0), R.id.last_name, "");
        checkout.shippingButton.performClick();
        assertEquals(0, checkout.pager.getCurrentItem());

        type(page(0), R.id.last_name, "Smith");
        checkout.shippingButton.performClick();
        assertEquals(1, checkout.pager.getCurrentItem());
        assertEquals("shipping copies the billing page as edited", "Smith",
                text(page(1), R.id.last_name));

        // Unchecking the same-details box empties the shipping city, and the now invalid shipping
        // page keeps the payment tab from moving past page 1.
        page(1).findViewById(R.id.sameProfileDetailCheck).performClick();
        assertEquals("", text(page(1), R.id.city));
        checkout.paymentButton.performClick();
        assertEquals(1, checkout.pager.getCurrentItem());
    }

    @Test
    public void paymentIsRefusedUnpaidAndPlacedWhenPaid() throws Exception {
        openCheckout("G1001");
        checkout.paymentButton.performClick();
        assertEquals(2, checkout.pager.getCurrentItem());
        // The first pay with an empty card must send nothing, which the count of one below proves.
        page(2).findViewById(R.id.pay_button).performClick();

        fillCard();
        page(2).findViewById(R.id.pay_button).performClick();
        waitUntil(() -> !server.payments.isEmpty() && dialogMessage().startsWith("The payment was declined"));
        assertEquals("an empty card sends nothing", 1, server.payments.size());
        JSONObject request = server.payments.get(0);
        assertEquals("payment", request.getString("action"));
        assertEquals("Jane", request.getString("b_FIRST"));
        assertEquals("Visa", request.getString("card_type"));
        assertEquals("G1001", request.getString("genid"));

        server.setPaid(true);
        page(2).findViewById(R.id.pay_button).performClick();
        waitUntil(() -> dialogMessage().endsWith("Your order number is 70002"));
        waitUntil(() -> home.findViewById(R.id.menu_list).getVisibility() == View.VISIBLE);
    }

    @Test
    public void diningOrderNestsUserDetails() throws Exception {
        // Builds the home screen directly instead of going through the home list, so a static
        // session can be set before the fragment exists.
        storeSession("G1001", "perks2026");
        home = Robolectric.buildActivity(IndexMenuController.class).setup().get();
        // With this session the payment request takes the nested form checked below instead of the
        // flat fields of the plain checkout.
        BillingViewControllerFragment.setSession(new PaymentModel(2, "1", "", "2", "D55"));
        BillingViewControllerFragment screen = new BillingViewControllerFragment();
        home.showFragment(screen);
        showCheckout(screen);
        checkout.paymentButton.performClick();
        fillCard();
        page(2).findViewById(R.id.pay_button).performClick();
        // the reply closes the loader, which must not outlive the test
        waitUntil(() -> server.payments.size() == 1 && dialogMessage().startsWith("The payment was declined"));
        JSONObject request = server.payments.get(0);
        assertEquals("diningDoughPaymentUpdateOne", request.getString("action"));
        assertEquals("Jane", request.getJSONObject("userDetails").getString("b_FIRST"));
        // Billing fields appear only inside userDetails, never at the request's top level.
        assertFalse(request.has("b_FIRST"));
        assertEquals("0", request.getJSONObject("orderDetails").getString("twentyFiveDollarGiftQuantity"));
    }

    @Test
    public void invalidEmailMustBeChangedBeforeGoingOn() throws Exception {
        // G1002 is the member whose profile brings up the bounced e-mail prompt.
        openCheckout("G1002");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The prompt cannot be cancelled and its cancel button is hidden, so the member has to
        // enter a new address to go on.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Your e-mail address bounced. Please enter a new one.", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.bt_cancel).getVisibility());

        EditText email = (EditText) dialog.findViewById(R.id.et_post);
        // An address without a domain is refused on the field itself and the dialog stays open.
        email.setText("sam.lee@");
        dialog.findViewById(R.id.bt_submit).performClick();
        assertEquals("Please input valid email address", email.getError().toString());

        email.setText("sam.lee@perks.test");
        dialog.findViewById(R.id.bt_submit).performClick();
        TextView button = (TextView) dialog.findViewById(R.id.bt_submit);
        // After a valid address the submit button turns into OK once the reply arrives, and
        // pressing it closes the dialog.
        waitUntil(() -> "OK".equals(button.getText().toString()));
        assertEquals("Your e-mail address is now sam.lee@perks.test.", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        button.performClick();
        assertFalse(dialog.isShowing());
        waitUntil(() -> home.findViewById(R.id.menu_list).getVisibility() == View.VISIBLE);
    }

    @Test
    public void couponAppliesWithItsDiscountGoesOutWithPaymentAndIsRemoved() throws Exception {
        openCheckout("G1001");
        checkout.paymentButton.performClick();
        View payment = page(2);
        View entry = payment.findViewById(R.id.coupon_entry);
        // Apply stays disabled while the code field is empty.
        assertFalse(payment.findViewById(R.id.apply_coupon_button).isEnabled());

        type(payment, R.id.search_field, "NOPE");
        payment.findViewById(R.id.apply_coupon_button).performClick();
        // An unknown code leaves the entry row showing, with the error under it.
        waitUntil(() -> text(entry, R.id.error_label).equals("The coupon code NOPE is not valid."));
        assertEquals(View.VISIBLE, entry.getVisibility());

        // Typing a new code clears the old error; lowercase input comes back as SAVE5 with its
        // 5.00 discount.
        type(payment, R.id.search_field, "save5");
        assertEquals("a new code clears the error", "", text(entry, R.id.error_label));
        payment.findViewById(R.id.apply_coupon_button).performClick();
        View info = payment.findViewById(R.id.coupon_info);
        waitUntil(() -> info.getVisibility() == View.VISIBLE);
        assertEquals("SAVE5", text(info, R.id.coupon_code));
        assertEquals("5.00", text(info, R.id.coupon_discount_amount));
        assertEquals(View.GONE, info.findViewById(R.id.error_label).getVisibility());
        // An applied coupon hides the entry row and the or label, leaving only the coupon info.
        assertEquals(View.GONE, entry.getVisibility());
        assertEquals(View.GONE, payment.findViewById(R.id.or_label).getVisibility());

        fillCard();
        payment.findViewById(R.id.pay_button).performClick();
        waitUntil(() -> server.payments.size() == 1 && dialogMessage().startsWith("The payment was declined"));
        // The applied coupon travels with the payment under its id.
        assertEquals("C5", server.payments.get(0).getString("couponId"));

        // Removing the coupon brings the entry back, empties the code field and the session notes.
        payment.findViewById(R.id.coupon_cancel_container).performClick();
        waitUntil(() -> entry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.getVisibility());
        assertEquals(View.VISIBLE, payment.findViewById(R.id.apply_coupon).getVisibility());
        assertEquals("", text(payment, R.id.search_field));
        assertEquals("", BillingViewControllerFragment.session.getNotes());
    }

    @Test
    public void couponThatDoesNotApplyToTheOrderSaysWhy() throws Exception {
        openCheckout("G1001");
        checkout.paymentButton.performClick();
        View payment = page(2);
        type(payment, R.id.search_field, "BIG50");
        payment.findViewById(R.id.apply_coupon_button).performClick();
        View info = payment.findViewById(R.id.coupon_info);
        waitUntil(() -> info.getVisibility() == View.VISIBLE);
        // A coupon that does not fit the order still shows, but with a 0.00 discount, the reason
        // under it and the disabled check image.
        assertEquals("0.00", text(info, R.id.coupon_discount_amount));
        assertEquals(View.VISIBLE, info.findViewById(R.id.error_label).getVisibility());
        assertEquals("This coupon needs an order of $100.00 or more.", text(info, R.id.error_label));
        assertEquals(R.drawable.unchecked_promo_disabled,
                shadowOf(((ImageView) info.findViewById(R.id.check_image)).getDrawable()).getCreatedFromResId());
    }
}

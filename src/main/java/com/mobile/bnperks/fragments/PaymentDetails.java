/*
 * Holds the card form of the payment step. It reads the card fields, checks them in isValid and
 * hands them out as a CardDetails. The parent supplies the holder name and order id through
 * update, and refresh redraws the order summary from orderId. The card type spinner starts on its
 * prompt entry, which isValid rejects, so getCardDetails relies on isValid having returned true.
 */
package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapters.CreditCardSpinnerAdapter;
import app.cart.coupon.CartCouponController;
import app.callback.StateProvider;
import core.perks.app.model.booking.CardDetails;

import com.mobile.bnperks.R;

import java.util.Calendar;

/**
 * The card page. "Pay" asks the parent to go on, which submits the payment when isValid.
 */
public class PaymentDetails extends Fragment implements BillingViewControllerFragment.Refreshable {

    public View rootView;
    /**
     * Both start as empty strings, so a refresh before any update shows an empty order id rather
     * than null.
     */
    public String fullName = "", orderId = "";
    public TextView orderSummary;
    public EditText cardHolderName, cardNumber, expiryMonth, expiryYear, cvc;
    public Spinner cardType;
    public String[] cardTypes;
    public CartCouponController couponArea;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.payment_details, container, false);
        orderSummary = (TextView) rootView.findViewById(R.id.order_summary);
        cardHolderName = (EditText) rootView.findViewById(R.id.card_holder_name);
        cardNumber = (EditText) rootView.findViewById(R.id.card_number);
        expiryMonth = (EditText) rootView.findViewById(R.id.expiry_month);
        expiryYear = (EditText) rootView.findViewById(R.id.expiry_year);
        cvc = (EditText) rootView.findViewById(R.id.cvc);
        cardType = (Spinner) rootView.findViewById(R.id.card_type);
        // The last entry is the prompt: the adapter hides it from the list, and it shows until a
        // card type is chosen.
        cardTypes = getResources().getStringArray(R.array.card_types);
        cardType.setAdapter(new CreditCardSpinnerAdapter(getActivity(), cardTypes, R.layout.credit_card_provider_spinner));
        cardType.setSelection(cardTypes.length - 1);
        // the applied coupon's id goes out with the payment as couponId
        couponArea = new CartCouponController(getActivity(), rootView, BillingViewControllerFragment.session);
        rootView.findViewById(R.id.pay_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StateProvider) getParentFragment()).refresh();
            }
        });
        refresh();
        return rootView;
    }

    public void update(String fullName, String orderId) {
        this.fullName = fullName;
        this.orderId = orderId;
        // The name is written only into an empty field, so a later update never overwrites a name
        // the member has typed.
        if (cardHolderName.getText().length() == 0) {
            cardHolderName.setText(fullName.trim());
        }
        refresh();
    }

    @Override
    public void refresh() {
        orderSummary.setText(getString(R.string.order_summary, orderId));
    }

    /**
     * Marks each field that is wrong; the expiry must not lie in the past.
     */
    public boolean isValid() {
        boolean valid = require(cardHolderName, !text(cardHolderName).isEmpty());
        // The card number must be 13 to 19 digits with no spaces or dashes; the CVC must be 3 or 4
        // digits.
        valid &= require(cardNumber, text(cardNumber).matches("\\d{13,19}"));
        valid &= require(cvc, text(cvc).matches("\\d{3,4}"));
        // Accepts 1 to 12 with an optional leading zero, such as 7 or 07; 0, 00 and 13 fail. The
        // year must be exactly four digits.
        boolean monthValid = text(expiryMonth).matches("0?[1-9]|1[0-2]");
        boolean yearValid = text(expiryYear).matches("\\d{4}");
        // The non-short-circuit & and &= make every field get checked and marked, not just the
        // first bad one.
        valid &= require(expiryMonth, monthValid) & require(expiryYear, yearValid);
        if (monthValid && yearValid) {
            Calendar now = Calendar.getInstance();
            // Compared as month counts. Expiry month 3 of year Y gives Y*12+3. In that same month
            // the current value is Y*12+2+1, because Calendar.MONTH counts from 0. So a card still
            // passes in its expiry month and fails from the next month on.
            int expiry = Integer.parseInt(text(expiryYear)) * 12 + Integer.parseInt(text(expiryMonth));
            valid &= require(expiryYear, expiry >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1);
        }
        // The prompt entry counts as no choice. The error mark is set only when the spinner's
        // shown view is a TextView.
        if (cardType.getSelectedItemPosition() == cardTypes.length - 1) {
            if (cardType.getSelectedView() instanceof TextView) {
                ((TextView) cardType.getSelectedView()).setError(getString(R.string.field_required));
            }
            valid = false;
        }
        return valid;
    }

    public CardDetails getCardDetails() {
        // Reads the trimmed field texts and the type at the spinner's position; with the prompt
        // still selected, the type would be the prompt text.
        return new CardDetails(text(cardHolderName), text(cardNumber), text(expiryMonth), text(expiryYear), text(cvc),
                cardTypes[cardType.getSelectedItemPosition()]);
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    private boolean require(EditText field, boolean valid) {
        field.setError(valid ? null : getString(R.string.field_invalid));
        return valid;
    }
}

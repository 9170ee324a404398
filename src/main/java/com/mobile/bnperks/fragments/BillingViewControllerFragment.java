/*
 * Hosts a three-step checkout (billing, shipping, payment) in a swipeable pager with one tab
 * button per step, loads the user's profile from the server when its view is created, and submits
 * the order as one JSON request. Page changes from swipes or tab clicks first pass
 * canSwitchToPage, which sends the pager back to an earlier step whose section is invalid. Then
 * goToTab restyles the tabs and refreshes the section now shown. refresh acts as a "next" action:
 * it advances the pager, or on the last page checks the card section and submits. Both server
 * calls reply to onResponse, which tells them apart by pendingRequest, and a profile whose email
 * is flagged invalid opens a dialog handled by EmailDialogShowListener and
 * EmailSubmitClickListener.
 */
package com.mobile.bnperks.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.network.ApiClient;
import app.util.ApplicationUtils;
import app.callback.BillingViewController;
import app.callback.StateProvider;
import core.perks.app.model.booking.CardDetails;
import app.booking.PaymentModel;
import app.booking.ProfileInfoModel;
import app.core.common.AppConstants;

import com.mobile.bnperks.R;
import com.mobile.bnperks.commonFunctionalityController.ViewPagerController;
import com.mobile.bnperks.helperManager.template.BaseFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingViewControllerFragment extends BaseFragment implements StateProvider, ApiClient.LogoutCallback {

    /**
     * Log tag used by getItem and returned by getLogTag.
     */
    public String tag = "#goldBilling";
    /**
     * Static, so one PaymentModel is shared by every instance of this fragment; setSession must
     * run before a profile reply or a submission, because updateProfiles and the request builders
     * read it.
     */
    public static PaymentModel session;
    public View rootView;
    public int currentPage = 0;
    public PagerAdapter pagerAdapter;
    public ViewPagerController pager;
    /**
     * Tells onResponse which request the reply answers; each send overwrites it, so a reply is
     * matched to the request type sent last.
     */
    public int pendingRequest = REQUEST_TYPE_PROFILE_FETCH;
    private static final int REQUEST_TYPE_PROFILE_FETCH = 0;
    private static final int REQUEST_TYPE_PAYMENT_SUBMIT = 1;
    /**
     * These three section fields stay null until PagerAdapter.getItem creates each section
     * fragment.
     */
    public BillingProfile billingProfile;
    public ShippingProfile shippingProfile;
    public PaymentDetails paymentDetails;
    public Button billingButton;
    public Button shippingButton;
    public Button paymentButton;
    public BillingViewController actionListener = null;
    /**
     * Stays false until the first profile reply, and canSwitchToPage blocks no page until it is
     * true.
     */
    public Boolean profileLoaded = false;
    public ProfileInfoModel fetchedProfile;
    /**
     * Clone handed to the shipping section and replaced by getState; null when cloning failed.
     */
    public ProfileInfoModel profileCopy;
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity receives the back-to-cart calls, so attaching to one that does not
        // implement BillingViewController throws.
        if (context instanceof BillingViewController) {
            actionListener = (BillingViewController) context;
        } else {
            throw new ClassCastException(context.toString()
                + " must implement FragmentActionListener");
        }
    }

    public static void setSession(PaymentModel s) {
        session = s;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.billing_view_controller, container, false);

        // The tab buttons must be found before any page is selected, because selectPage styles
        // them.
        setTabClickListeners();

        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pager = (ViewPagerController) rootView.findViewById(R.id.fragmentPager);

        pager.setOnPageChangeListener(new PageChangeListener());
        // A limit above the three pages keeps every section fragment alive once created, so the
        // section fields stay set for updateProfiles, getCurrentSection and the request builders.
        pager.setOffscreenPageLimit(5);
        pager.setAdapter(pagerAdapter);

        // The reply arrives later through onResponse, with pendingRequest set to a profile fetch.
        fetchProfile();

        return rootView;
    }

    public final void setTabClickListeners() {
        TabClickListener clickListener = new TabClickListener();
        billingButton = (Button) rootView.findViewById(R.id.billingButton);
        billingButton.setOnClickListener(clickListener);
        shippingButton = (Button) rootView.findViewById(R.id.shippingButton);
        shippingButton.setOnClickListener(clickListener);
        paymentButton = (Button) rootView.findViewById(R.id.paymentButton);
        paymentButton.setOnClickListener(clickListener);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * The access check also runs while dragging, so leaving a step whose section is invalid
         * sends the pager back as soon as the drag starts; the result is otherwise unused here.
         */
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Log.d("position", "position is "+position);
            if (!checkPageAccess(BillingViewControllerFragment.this, position)) {
                return;
            }
        }

        @Override public void onPageSelected(int position) {
            Log.d("position", "position is "+position);
            // A refused page has already caused a move to an earlier page, and that move calls
            // this method again for the allowed page, which is then styled and refreshed.
            if (!checkPageAccess(BillingViewControllerFragment.this, position)) {
                return;
            }
            openTab(BillingViewControllerFragment.this, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getCount()
        {
            return 3;
        }

        @Override public CharSequence getPageTitle(int position)
        {
            return "Section " + (position + 1);
        }

        /**
         * The adapter calls this once for each position; keeping each new fragment in a field is
         * how this controller reaches its sections.
         */
        @Override public Fragment getItem(int position) {
            Log.d(tag, "getItem() is invoked for position "+position);
            switch (position) {
                case 0:
                    billingProfile = new BillingProfile();
                    return billingProfile;
                case 1:
                    shippingProfile = new ShippingProfile();
                    return shippingProfile;
                case 2:
                    paymentDetails = new PaymentDetails();
                    return paymentDetails;
                default:
                    return null;
            }
        }
    }

    /**
     * Restores the old tab's resting look before highlighting the new one; currentPage is what
     * getCurrentSection, refresh and canSwitchToPage read.
     */
    public final void selectPage(int position) {
        resetTabStyle(currentPage);
        currentPage = position;
        highlightTab(currentPage);
    }

    public final void highlightTab(int page) {
        Button button = getTabButton(page);

        int color = getResources().getColor(R.color.theme_color);
        int textColor = getResources().getColor(R.color.theme_text_color_white);

        button.setBackgroundColor(color);
        button.setTextColor(textColor);
    }

    public final void selectBillingTab() {
        selectPage(0);
    }

    public final void selectShippingTab() {
        selectPage(1);
    }

    public final void selectPaymentTab() {
        selectPage(2);
    }

    /**
     * Returns null for any page other than 0, 1 or 2.
     */
    public final Button getTabButton(int page) {
        Button button = null;
        switch (page) {
            case 0:
                button = billingButton;
                break;
            case 1:
                button = shippingButton;

                break;
            case 2:
                button = paymentButton;
            default:
                break;
        }

        return button;
    }

    /**
     * The payment tab rests in green with white text, while the billing and shipping tabs share
     * the light style with theme-colored text.
     */
    public final void resetTabStyle(int page) {
        Button button = getTabButton(page);

        int color;
        int textColor;

        switch (page) {
            case 2:
                color = getResources().getColor(R.color.theme_color_green);
                textColor = getResources().getColor(R.color.theme_text_color_white);
                break;
            default:
                color = getResources().getColor(R.color.theme_light_color_selected);
                textColor = getResources().getColor(R.color.theme_color);
                break;
        }

        button.setBackgroundColor(color);
        button.setTextColor(textColor);
    }

    /**
     * These static helpers only forward to the fragment's fields and methods; the inner listeners
     * reach the fragment through them.
     */
    public static String getLogTag(BillingViewControllerFragment billingViewControllerFragment) {
        return billingViewControllerFragment.tag;
    }

    public static BillingProfile getBillingProfile(BillingViewControllerFragment billingViewControllerFragment) {
        return billingViewControllerFragment.billingProfile;
    }

    public static BillingProfile setBillingProfile(BillingViewControllerFragment billingViewControllerFragment, BillingProfile profile) {
        return billingViewControllerFragment.billingProfile = profile;
    }

    public static ShippingProfile getShippingProfile(BillingViewControllerFragment billingViewControllerFragment) {
        return billingViewControllerFragment.shippingProfile;
    }

    public static ShippingProfile setShippingProfile(BillingViewControllerFragment billingViewControllerFragment, ShippingProfile profile) {
        return billingViewControllerFragment.shippingProfile = profile;
    }

    public static PaymentDetails getPaymentDetails(BillingViewControllerFragment billingViewControllerFragment) {
        return billingViewControllerFragment.paymentDetails;
    }

    public static PaymentDetails setPaymentDetails(BillingViewControllerFragment billingViewControllerFragment, PaymentDetails details) {
        return billingViewControllerFragment.paymentDetails = details;
    }

    public static Boolean checkPageAccess(BillingViewControllerFragment billingViewControllerFragment, int page) {
        return billingViewControllerFragment.canSwitchToPage(page);
    }

    public static void openTab(BillingViewControllerFragment controller, int page) {
        controller.goToTab(page);
    }

    @Override public void onResponse(JSONObject response) {
        // A null reply is ignored and leaves pendingRequest unchanged.
        if (response == null) return;

        Log.d("#JSONDATA", "reply to request " + pendingRequest);

        switch (pendingRequest) {
            case REQUEST_TYPE_PROFILE_FETCH:
                // Set before parsing, so section checks start applying even if the reply carried
                // no usable data.
                profileLoaded = true;
                fetchedProfile = handleProfileFetch(response);
                break;

            case REQUEST_TYPE_PAYMENT_SUBMIT:
                handlePaymentConfirmation(response);
                break;
        }
    }

    /**
     * A reply without a "data" object is still handled: the model built from null data is stored
     * and passed to all sections.
     */
    public final ProfileInfoModel handleProfileFetch(JSONObject response) {
        ProfileInfoModel fetchedProfie = new ProfileInfoModel(null, getActivity().getApplicationContext());
        try {
            JSONObject data = response.getJSONObject("data");
            fetchedProfie = new ProfileInfoModel(data, getActivity().getApplicationContext());
        } catch (JSONException e) {
            Log.d("error", "caught exception in handleProfileFetch in BillingViewController "+e);
        }
        fetchedProfile = fetchedProfie;
        updateProfiles(fetchedProfie);
        return fetchedProfie;
    }

    public final void handlePaymentConfirmation(JSONObject response) {
        Log.e("Paymentrequest","payment request fetched json  "+response);
        try {
            // A reply without "success" throws here and is only logged, so the user sees nothing.
            if (!response.getBoolean("success")) {
                ApplicationUtils.showMessage(getActivity(), response.getString("message"), false);
                return;
            }
            // Checkout is closed before the confirmation appears; the order number comes from
            // data.order_id in the reply.
            resetPaymentScreen();
            String label = "Your order has been placed successfully! Your order number is "+response.getJSONObject("data").getString("order_id");
            ApplicationUtils.showMessage(getActivity(), label, true);
        } catch (JSONException ex) {
            Log.d("error", "caught exception in handlePaymentConfirmationFetch in BillingViewController =" + ex);
        }
    }

    /**
     * Freezes the checkout by turning off swiping and all three tab clicks, then tells the host to
     * go back to the cart.
     */
    public final void resetPaymentScreen() {
        pager.setPagingEnabled(false);
        billingButton.setOnClickListener(null);
        shippingButton.setOnClickListener(null);
        paymentButton.setOnClickListener(null);
        actionListener.onGoBackToCart();
    }

    /**
     * Needs all three sections and session to exist. The billing section edits the fetched object
     * itself, while the shipping section gets the separate object returned by clone. An email flag
     * equal to "1" opens the update-email dialog with the red alert text.
     */
    public final void updateProfiles(ProfileInfoModel item) {
        profileCopy = cloneProfile(item);
        billingProfile.setProfile(item);
        shippingProfile.setProfile(profileCopy);
        paymentDetails.update(item.getFullName(), session.getOrderId());

        if (item.getEmailInvalid().equals("1")) {
            showEmailDialog(item.getAlertMessageInRed());
        }
    }

    /**
     * Returns null when the model refuses to be cloned.
     */
    public static ProfileInfoModel cloneProfile(ProfileInfoModel item) {
        ProfileInfoModel profileCopy = null;

        try {
            profileCopy = (ProfileInfoModel) item.clone();
        } catch (CloneNotSupportedException e) {
            Log.d("error", "caught exception in updateProfileInfo updateProfileInfo ="+e);
        }

        return profileCopy;
    }

    public final void fetchProfile() {
        pendingRequest = REQUEST_TYPE_PROFILE_FETCH;
        ApiClient client = new ApiClient(this, getActivity().getApplicationContext(), getActivity());
        JSONObject object = new JSONObject();
        try {
            object.put("action", "fetchProfile");
            object.put("genId", AppConstants.getGenId(getActivity()));
            // This fragment is the ApiClient's callback, so the reply comes back through
            // onResponse.
            client.sendRequest(object, Boolean.TRUE);
        } catch (JSONException e) {
            Log.d("error", "caught exception in fetchUserProfile in BillingViewController "+e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public interface Refreshable {
        void refresh();
    }

    public class TabClickListener implements View.OnClickListener {

        @Override public void onClick(View v) {
            int viewId = v.getId();

            switch (viewId) {
                case R.id.billingButton:
                    getPager(BillingViewControllerFragment.this).setCurrentItem(0);
                    break;
                case R.id.shippingButton:
                    getPager(BillingViewControllerFragment.this).setCurrentItem(1);
                    break;
                case R.id.paymentButton:
                    getPager(BillingViewControllerFragment.this).setCurrentItem(2);
                    break;
            }
        }
    }

    public static ViewPagerController getPager(BillingViewControllerFragment billingViewControllerFragment) {
        return billingViewControllerFragment.pager;
    }

    /**
     * The keyboard is hidden on every tab change. Page 1 first calls applyIfChecked on the
     * shipping section. After the tabs are restyled, the section for the new currentPage is
     * refreshed.
     */
    public final void goToTab(int page) {
        hideKeyboard();
        switch (page) {
            case 0:
                selectBillingTab();
                break;
            case 1:
                shippingProfile.applyIfChecked();
                selectShippingTab();
                break;
            case 2:
                selectPaymentTab();
                break;
        }
        getCurrentSection().refresh();
    }

    public final void hideKeyboard() {
        ApplicationUtils.hideKeyboard(getActivity());
    }

    /**
     * From billing or shipping this moves the pager one page on, which runs goToTab again through
     * onPageSelected; for example, currentPage 1 moves to page 2. On the payment page it submits
     * only when the card section is valid.
     */
    @Override public void refresh() {
        if (currentPage < 2) {
            pager.setCurrentItem(currentPage + 1);
        }
        else if (currentPage == 2) {
            hideKeyboard();
            if (!paymentDetails.isValid()) return;
            submitPayment();
        }
    }

    public final void submitPayment() {
        // Set before sending, so the reply goes to handlePaymentConfirmation.
        pendingRequest = REQUEST_TYPE_PAYMENT_SUBMIT;
        JSONObject request = new JSONObject();
        buildPaymentRequest(request);
        // The request carries card data, so only its preparation is logged
        Log.e("Paymentrequest","payment request detail json prepared");

        ApiClient client = new ApiClient(this, getActivity().getApplicationContext(), getActivity());

        client.sendRequest(request, Boolean.TRUE);
    }

    /**
     * User fields go in first, then session.toJson adds the session's own fields to the top level
     * of the same object.
     */
    public final JSONObject buildPaymentRequest(JSONObject request) {
        putUserDetails(request);
        session.toJson(request);

        return request;
    }

    public final JSONObject putUserDetails(JSONObject request) {
        // In mode 2 the user details go into a nested "userDetails" object
        if (session.getMode() == 2) {
            JSONObject params = new JSONObject();
            putAllUserInfo(params);
            try {
                request.put("userDetails", params);
            } catch (JSONException e) {
                Log.d("error", "caught exception in collectAllPaymentDetailsInSameReference in BillingViewController"+e);
            }
        }
        else {
            // In any other mode the same fields go straight into the top-level request.
            putAllUserInfo(request);
        }

        return request;
    }

    /**
     * Each put step catches its own JSONException, so one failure drops only the rest of that
     * step's keys.
     */
    public final JSONObject putAllUserInfo(JSONObject request) {
        putBillingInfo(request);
        putShippingInfo(request);
        putCardInfo(request);
        putGenericInfo(request);
        putCouponInfo(request);

        return request;
    }

    public final JSONObject putCouponInfo(JSONObject request) {
        try {
            // The coupon id is taken from session.getNotes.
            request.put("couponId", session.getNotes());
        } catch (JSONException e) {
            Log.d("error", "caught exception in putUserGlobalDetailsInfoInSameReference in BillingViewController "+e);
        }
        return request;
    }

    public final JSONObject putGenericInfo(JSONObject request) {
        try {
            request.put("genid", AppConstants.getGenId(getActivity()));
            // sendEmailChange sends the same program and platform codes.
            request.put("programCode", "15");
            request.put("platformCode", "04");
        } catch (JSONException e) {
            Log.d("error", "caught exception in putUserGlobalDetailsInfoInSameReference in BillingViewController "+e);
        }
        return request;
    }

    public final JSONObject putCardInfo(JSONObject request) {
        // refresh calls submitPayment only after paymentDetails.isValid passes, so these card
        // fields have already been checked by that section.
        CardDetails details = paymentDetails.getCardDetails();
        try {
            request.put("Card_holder_name", details.getCardHolderName());
            request.put("Credit_card_number", details.getCardNumber());
            request.put("Expiry_month", details.getExpiryMonth());
            request.put("Expiry_year", details.getExpiryYear());
            request.put("CVC", details.getCvc());
            request.put("card_type", details.getCardType());
        } catch (JSONException e) {
            Log.d("error", "caught exception in putPaymentDetailsInfoInSameReference in BillingViewController "+e);
        }
        return request;
    }

    public final JSONObject putBillingInfo(JSONObject request) {
        // Billing keys carry a b_ prefix and shipping keys an s_ prefix, so both sets fit in one
        // object; shipping values come from shippingProfile.getCurrentProfile.
        ProfileInfoModel profile = billingProfile.getProfile();
        try {
            request.put("b_FIRST", profile.getFirstName());
            request.put("b_LAST", profile.getLastName());
            request.put("b_Add1", profile.getAddressOne());
            request.put("b_Add2", profile.getAddressTwo());
            request.put("b_City",  profile.getCity());
            request.put("b_State", profile.getState());
            request.put("b_ZIP", profile.getZip());
            request.put("b_Phone", profile.getPhone());
            request.put("b_EMAIL", profile.getEmail());
            request.put("billingMobileEmail", profile.getMobileEmail());
        } catch (JSONException e) {
            Log.d("error", "caught exception in putBillingProfileInfoInSameReference in BillingViewController ="+e);
        }
        return request;
    }

    public final JSONObject putShippingInfo(JSONObject request) {
        ProfileInfoModel profile = shippingProfile.getCurrentProfile();
        try {
            request.put("s_FIRST", profile.getFirstName());
            request.put("s_LAST", profile.getLastName());
            request.put("s_Add1", profile.getAddressOne());
            request.put("s_Add2", profile.getAddressTwo());
            request.put("s_City",  profile.getCity());
            request.put("s_State", profile.getState());
            request.put("s_ZIP", profile.getZip());
            request.put("s_Phone", profile.getPhone());
            request.put("s_EMAIL", profile.getEmail());
            request.put("shippingMobileEmail", profile.getMobileEmail());
        } catch (JSONException e) {
            Log.d("error", "caught exception in putShippingProfileInfoInSameReference in BillingViewController ="+e);
        }
        return request;
    }

    /**
     * Maps currentPage to its section fragment; each section type is a Refreshable, and any other
     * page gives null.
     */
    public final Refreshable getCurrentSection() {
        switch (currentPage) {
            case 0:
                return billingProfile;
            case 1:
                return shippingProfile;
            case 2:
                return paymentDetails;
        }

        return null;
    }

    /**
     * Blocks nothing until the profile has loaded. For page 2, an invalid shipping section sends
     * the pager to page 1; if shipping is valid, the case falls through to the billing check. For
     * pages 1 and 2, an invalid billing profile sends the pager to page 0, but only when moving
     * forward. Example: on page 0 with invalid billing and valid shipping, selecting page 2
     * returns false and moves to page 0, while going back from page 2 to page 1 is never blocked
     * by billing.
     */
    public final Boolean canSwitchToPage(int page) {
        switch (page) {
            case 2:
                if (profileLoaded && !shippingProfile.isValid()) {
                    pager.setCurrentItem(1, false);
                    return false;
                }
                // the payment page also needs a valid billing profile
            case 1:
                if (profileLoaded && !billingProfile.isProfileValid() && page > currentPage) {
                    pager.setCurrentItem(0, false);
                    return false;
                }
        }

        return true;
    }

    public final void showEmailDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.dialog_update_email, null));

        // The dialog cannot be dismissed by back or outside taps, only through its own button.
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();

        // The views exist only once the dialog is shown, so the alert text goes to the show
        // listener, which wires them up.
        dialog.setOnShowListener(new EmailDialogShowListener(this, dialog, message));

        dialog.show();
    }

    public static boolean isValidEmail(String email)
    {
        Pattern pattern = Pattern.compile("^[\\w\\.+-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Called by the email dialog's OK button; it sends the host back to the cart and returns true
     * in every case.
     */
    @Override
    public boolean isReady() {
        actionListener.onGoBackToCart();

        return true;
    }

    /**
     * Returns a fresh clone of the billing section as edited, and stores it in profileCopy as
     * well.
     */
    @Override
    public ProfileInfoModel getState() {
        ProfileInfoModel grabbedData = billingProfile.getProfile();

        return profileCopy = cloneProfile(grabbedData);
    }

    /**
     * Static entry point used by EmailSubmitClickListener.
     */
    public static void submitEmailChange(BillingViewControllerFragment fragment, String email, Dialog dialog)
    {
        fragment.sendEmailChange(email, dialog);
    }

    public final void sendEmailChange(String email, Dialog dialog) {
        // Uses the ApiClient constructor and callback form that do not go through onResponse, so
        // pendingRequest is left unchanged.
        ApiClient client = new ApiClient(getContext());
        JSONObject items = new JSONObject();
        try {
            items.put("action","changeEmail");
            items.put("programCode","15" );
            items.put("platformCode","04");
            items.put("email", email);
            items.put("genId",AppConstants.getGenId(getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("#JSONDATA" , " "+items);
        // Kept in a field so the callback can dismiss it.
        progressDialog = ProgressDialog.show(getActivity(), "", "Loading...");

        client.sendRequest(items, true, true, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) {
                Log.d("#JSONDATA" , " "+response);
                progressDialog.dismiss();
                    // When status is false, only the progress dialog is closed and the email
                    // dialog stays as it was.
                    if(status){
                       try {
                            // On success the message turns black, the input is hidden and cleared,
                            // and the button reads OK, which EmailSubmitClickListener takes as the
                            // signal to close. On failure the message turns red, the input shows
                            // again and the button reads SUBMIT.
                            if(response.getBoolean("success")){
                                ((TextView)dialog.findViewById(R.id.message)).setText(response.getString("message"));
                                ((TextView)dialog.findViewById(R.id.message)).setTextColor(getResources().getColor(R.color.theme_text_color_black));
                                ((EditText)dialog.findViewById(R.id.et_post)).setVisibility(View.GONE);
                                ((EditText)dialog.findViewById(R.id.et_post)).setText("");
                                ((AppCompatButton)dialog.findViewById(R.id.bt_submit)).setText("OK");
                            }else{
                                ((TextView)dialog.findViewById(R.id.message)).setText(response.getString("message"));
                                ((TextView)dialog.findViewById(R.id.message)).setTextColor(getResources().getColor(R.color.red));
                                ((EditText)dialog.findViewById(R.id.et_post)).setVisibility(View.VISIBLE);
                                ((AppCompatButton)dialog.findViewById(R.id.bt_submit)).setText("SUBMIT");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

            }
        });
    }
}

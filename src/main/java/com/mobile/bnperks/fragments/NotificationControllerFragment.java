/*
 * Supplies the notification settings layout to ProfileTabFragment and, in show, sets each checkbox
 * from the profile. The five general options are always visible. Each of the eight category boxes
 * is visible only when the profile marks that category as applicable. rootView must already hold
 * this layout when show runs.
 */
package com.mobile.bnperks.fragments;

import android.view.View;
import android.widget.CheckBox;

import app.booking.ProfileInfoModel;

import com.mobile.bnperks.R;

/**
 * The profile's "Notification" tab: which notifications the member gets, and for which partner
 * categories nearby. A category that does not apply to the member is not shown.
 */
public class NotificationControllerFragment extends ProfileTabFragment {

    @Override
    public int getLayoutId() {
        return R.layout.notification_settings_view;
    }

    @Override
    public void show(ProfileInfoModel profile) {
        // The true third argument keeps these general options visible for every member.
        setChecked(R.id.allow_promotion, profile.isPromotionAllowedValue(), true);
        setChecked(R.id.allow_new_partner, profile.isNewPartnerAllowedValue(), true);
        setChecked(R.id.allow_product_available, profile.isProductAvailableAllowedValue(), true);
        setChecked(R.id.allow_order_status, profile.isOrderStatusAllowedValue(), true);
        setChecked(R.id.allow_push, profile.isPushAllowedFlagValue(), true);
        // A hidden category box still gets its checked value, so it is correct if it is shown
        // again.
        setChecked(R.id.category_restaurants, profile.isRestaurantsEnabledValue(), profile.isRestaurantsApplicableValue());
        setChecked(R.id.category_travel, profile.isTravelEnabledValue(), profile.isTravelApplicableValue());
        setChecked(R.id.category_services, profile.isServicesEnabledValue(), profile.isServicesApplicableValue());
        setChecked(R.id.category_shopping, profile.isShoppingEnabledValue(), profile.isShoppingApplicableValue());
        setChecked(R.id.category_entertainment, profile.isEntertainmentEnabledValue(), profile.isEntertainmentApplicableValue());
        setChecked(R.id.category_automotive, profile.isAutomotiveEnabledValue(), profile.isAutomotiveApplicableValue());
        setChecked(R.id.category_health_beauty, profile.isHealthBeautyEnabledValue(), profile.isHealthBeautyApplicableValue());
        setChecked(R.id.category_home_garden, profile.isHomeGardenEnabledValue(), profile.isHomeGardenApplicableValue());
    }

    private void setChecked(int id, boolean checked, boolean shown) {
        CheckBox box = (CheckBox) rootView.findViewById(id);
        box.setChecked(checked);
        // GONE removes the box from the layout, so hidden categories leave no gap.
        box.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}

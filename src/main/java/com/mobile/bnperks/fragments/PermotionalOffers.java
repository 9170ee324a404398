/*
 * Fills one offer page from a Promotional_offers: header, titles, discount, descriptions, coupon
 * code and footer, each set as plain text. The offer can supply the header background and the
 * short description's text colour. When it gives neither, the layout's own colours stay.
 */
package com.mobile.bnperks.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.bnperks.R;
import com.mobile.bnperks.models.parcelableModel.Promotional_offers;

/**
 * One page of the promotional offers pager: the offer's texts in its colours. type is the offer
 * type PromotionalPagerAdapter chose this page for (0 to 3).
 */
public class PermotionalOffers extends Fragment {

    /**
     * Kept as given; the page's own drawing does not read it.
     */
    public int type;
    public Promotional_offers offer;

    public PermotionalOffers(int type, Promotional_offers offer) {
        this.type = type;
        this.offer = offer;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_promotional_offer, container, false);
        TextView header = (TextView) rootView.findViewById(R.id.offer_header);
        header.setText(offer.getHeaderTitle());
        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on a string it can't read.
        if (offer.getPrimaryColor() != null) {
            header.setBackgroundColor(Color.parseColor(offer.getPrimaryColor()));
        }
        ((TextView) rootView.findViewById(R.id.offer_title)).setText(offer.getTitle());
        ((TextView) rootView.findViewById(R.id.offer_subtitle)).setText(offer.getSubtitle());
        ((TextView) rootView.findViewById(R.id.offer_discount)).setText(offer.discountTitle);
        TextView description = (TextView) rootView.findViewById(R.id.offer_description);
        description.setText(offer.getShortDescription());
        // Null leaves the layout's description colour in place; otherwise the same parse rule as
        // for the header applies.
        if (offer.getDescriptionColor() != null) {
            description.setTextColor(Color.parseColor(offer.getDescriptionColor()));
        }
        ((TextView) rootView.findViewById(R.id.offer_long_description)).setText(offer.getLongDescription());
        ((TextView) rootView.findViewById(R.id.offer_coupon_code)).setText(offer.couponCode);
        ((TextView) rootView.findViewById(R.id.offer_footer)).setText(offer.getFooterText());
        return rootView;
    }
}

/*
 * Builds one pager page per promotional offer, choosing the page fragment by the offer's numeric
 * type and passing navigateThrough only to the web page.
 */
package app.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.mobile.bnperks.fragments.PermotionalOffers;
import com.mobile.bnperks.fragments.Promotional_offers_web;
import com.mobile.bnperks.models.parcelableModel.Promotional_offers;

import java.util.ArrayList;

public class PromotionalPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Promotional_offers> offers ;
    int navigateThrough;

    public PromotionalPagerAdapter(FragmentManager fm, ArrayList<Promotional_offers> offers,int navigateThrough) {

        super(fm);
        this.offers = offers;
        this.navigateThrough=navigateThrough;
        Log.d("link#univ", " Inside Permotional_Offers_View_Pager constructor");

    }

    @Override
    public int getCount() {
        // The offer list is held by reference, so changes to it by the caller alter the page
        // count.
        return offers.size() ;
    }

    @Override
    public Fragment getItem(int position) {

        Promotional_offers offer = offers.get(position);
        // parseInt throws if the offer type is not a number.
        int type = Integer.parseInt(offer.getOfferType());

        // Types 0 to 3 pass their own type to PermotionalOffers, type 4 builds a
        // Promotional_offers_web page, type 5 reuses PermotionalOffers with type 0, and any other
        // type returns null.
        switch (type) {

            case 0: {
                return new PermotionalOffers(0, offer);
            }

            case 1: {
                return new PermotionalOffers(1, offer);
            }

            case 2: {
                return new PermotionalOffers(2, offer);
            }

            case 3: {
                return new PermotionalOffers(3, offer);
            }

            case 4: {
                Log.d("link#univ"," Case is OFFER_TYPE_5");

                Log.d("link#univ_latest","navigateThrough : "+navigateThrough);

                return new Promotional_offers_web(4, offer,navigateThrough);
            }

            case 5: {
                Log.d("link#univ", " Case is OFFER_TYPE_WEB");
                return new PermotionalOffers(0, offer);
            }

            default:
                break;
        }
        return null;
    }

}

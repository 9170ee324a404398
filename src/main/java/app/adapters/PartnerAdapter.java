/*
 * Binds partner locations to list rows. Each row shows an image loaded by address, the name, full
 * address, offer title and offer count, and a distance trimmed to at most five characters with a
 * miles suffix. Row views are cached in a holder stored in each row's tag, so a recycled row skips
 * the lookups. The list must be given through setPartners before the list view asks for a count.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.bnperks.R;

import app.model.PartnerLocation;
import app.core.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class created to provide view for participant location.
 */
public class PartnerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setPartners is called; getCount and getView throw on it before then.
     */
    private List<PartnerLocation> partners;

    public PartnerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference only and does not notify, so the caller must call
     * notifyDataSetChanged for the new data to appear.
     */
    public void setPartners(ArrayList<PartnerLocation> partners) {
        this.partners = partners;
    }

    @Override
    public int getCount() {
        return partners.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the partner; callers wanting the
        // PartnerLocation must index their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ImageView image;
        TextView partner_title;
        TextView partner_address;
        TextView offer;
        TextView noOfOffers;
        TextView distance;
        TextView otherLocations;

        // A fresh row looks up its seven child views once and stores them in a holder in its tag;
        // a recycled row reads them back from that tag.
        if( convertView == null ) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.categorized_local_participants_list_item_new,
                    parent, false);
            image = (ImageView) convertView.findViewById(R.id.partnerImage);
            partner_title = (TextView) convertView.findViewById(R.id.partnerName);
            partner_address = (TextView) convertView.findViewById(R.id.partnerAddress);
            offer = (TextView) convertView.findViewById(R.id.partnerOffer);
            noOfOffers = (TextView) convertView.findViewById(R.id.tvNoOfOffers2);
            distance = (TextView) convertView.findViewById(R.id.tvDistance2);
            otherLocations = (TextView) convertView.findViewById(R.id.tv_other_locations);

            // Arguments follow the holder constructor's order, which puts the offer count before
            // the distance.
            PartnerViewHolder partnerViewHolder = new PartnerViewHolder(image, partner_title, partner_address,
                    offer, noOfOffers, distance, otherLocations);
            convertView.setTag(partnerViewHolder);
        } else {
            PartnerViewHolder viewHolder = (PartnerViewHolder) convertView.getTag();
            image = viewHolder.getImage();
            partner_title = viewHolder.getName();
            partner_address = viewHolder.getAddress();
            offer = viewHolder.getOffer();
            noOfOffers = viewHolder.getOffersCount();
            distance = viewHolder.getDistance();
            otherLocations = viewHolder.getOtherLocations();
        }

        PartnerLocation partnerLocation = partners.get(position);

        AppConstants.getImageLoader(context.getApplicationContext()).displayImage(partnerLocation.getPartnerImage(), image);
        partner_title.setText(partnerLocation.getPartnerName());
        partner_address.setText(partnerLocation.getFullAddress());
        noOfOffers.setText(partnerLocation.getOfferCount());
        offer.setText(partnerLocation.getOfferTitle());
        String partnerDistance = partnerLocation.getDistance();
        // Keeps at most the first five characters: "2.34567" shows as "2.345 miles" and "1.5" as
        // "1.5 miles"; a null distance throws.
        distance.setText(partnerDistance.substring(0, Math.min(5, partnerDistance.length())) + " miles");

        return convertView;
    }

    /**
     * Caches a row's views so getView avoids findViewById on recycled rows.
     */
    private static class PartnerViewHolder {

        private ImageView image;
        private TextView name;
        private TextView address;
        private TextView offer;
        private TextView distance;
        private TextView offersCount;
        private TextView otherLocations;

        public PartnerViewHolder(ImageView image, TextView name, TextView address, TextView offer,
                                 TextView offersCount, TextView distance, TextView otherLocations) {
            this.image = image;
            this.name = name;
            this.address = address;
            this.offer = offer;
            this.offersCount = offersCount;
            this.distance = distance;
            this.otherLocations = otherLocations;
        }

        public TextView getDistance() {
            return distance;
        }

        public ImageView getImage() {
            return image;
        }

        public TextView getOffersCount() {
            return offersCount;
        }

        public TextView getAddress() {
            return address;
        }

        public TextView getName() {
            return name;
        }

        public TextView getOffer() {
            return offer;
        }

        public TextView getOtherLocations() {
            return otherLocations;
        }
    }
}

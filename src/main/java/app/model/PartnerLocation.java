/*
 * Holds one partner location as string fields filled by the constructor and converts them two
 * ways: getLocation parses latitude and longitude into an android Location, and toJson writes the
 * fields out as a JSONObject. Only distance and selected have setters, though every field is
 * public and writable.
 */
package app.model;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

import app.helper.parse.NumberParser;

public class PartnerLocation {

    public String latitude;
    public String longitude;
    public String partnerName;
    public String partnerId;
    public String partnerType;
    public String locationId;
    public String fullAddress;
    public String offerTitle;
    public String offerCount;
    public String distance;
    public String partnerImage;
    /**
     * Starts false, is not set by the constructor and is not written by toJson, so it reflects
     * only later setSelected calls.
     */
    public Boolean selected = false;

    /**
     * Arguments map to fields by name; the parameter order puts mLocationId before mPartnerType,
     * which differs from the field order, so callers must pass them in this order.
     */
    public PartnerLocation(String mLatitude, String mLongitude, String mPartnerName, String mPartnerId, String mLocationId,
                           String mPartnerType, String mFullAddress, String mPartnerImage,
                           String mOfferTitle, String mOfferCount, String mDistance, String mImage3, String mImage4) {
        this.latitude = mLatitude;
        this.longitude = mLongitude;
        this.partnerName = mPartnerName;
        this.partnerId = mPartnerId;
        this.partnerType = mPartnerType;
        this.locationId = mLocationId;
        this.fullAddress = mFullAddress;
        this.offerTitle = mOfferTitle;
        this.offerCount = mOfferCount;
        this.distance = mDistance;
        this.partnerImage = mPartnerImage;
    }

    public String getDistance() {
        return distance;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public Location getLocation() {
        Location loc = new Location("");
        Double lat = NumberParser.toDouble(latitude);
        Double lng = NumberParser.toDouble(longitude);
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        return loc;
    }

    public String getLocationId() {
        return locationId;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getOfferCount() {
        return offerCount;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public String getPartnerImage() {
        return partnerImage;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Writes every field except selected under its own name, but fullAddress goes under the key
     * fulladress, so readers of this JSON must use that spelling; org.json drops a key whose value
     * is null, so null fields are simply absent.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("latitude", latitude);
            object.put("longitude", longitude);
            object.put("partnerName", partnerName);
            object.put("partnerId", partnerId);
            object.put("locationId", locationId);
            object.put("partnerType", partnerType);
            object.put("fulladress", fullAddress);
            object.put("partnerImage", partnerImage);
            object.put("offerTitle", offerTitle);
            object.put("offerCount", offerCount);
            object.put("distance", distance);
        } catch (JSONException e) {
        }
        return object;
    }
}

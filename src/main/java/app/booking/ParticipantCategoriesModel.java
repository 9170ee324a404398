/*
 * Describes one participating partner location and its offers, built either from a constructor's
 * arguments or from a JSON object. Both paths store the distance as a string rounded by
 * formatDistance. The count field is separate from partnerCount: the constructors never set it, so
 * it is 0 until setCount is called, and it is the value exposed through CountProvider.
 */
package app.booking;

import android.util.Log;

import app.callback.CountProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class ParticipantCategoriesModel implements CountProvider {

    public String zip;
    public String addressOne;
    public String city;
    public String state;
    public String partnerType;
    public String partnerPoster;
    public String partnerName;
    public String category;
    public String partnerImage;
    public String distance;
    public String offerCount;
    public String offerTitle;
    public double latitude;
    public double longitude;
    public int partnerCount;
    public int locationId;
    /**
     * Returned by getCount for CountProvider; it starts at 0 and changes only through setCount.
     */
    public int count;

    /**
     * Leaves every field at its default: null strings, 0 ids and counts, and 0.0 coordinates.
     */
    public ParticipantCategoriesModel(){

    }

    // partnerId and addressTwo are accepted but not stored
    public ParticipantCategoriesModel(int partnerCount, int locationId, int partnerId, String zip, String addressOne
    , String addressTwo, String city, String state, String partnerName, String partnerImage, String partnerPoster,
                                      String partnerType, String offerTitle, String category, double latitude,
                                      double longitude, String offerCount, String distance) {

        this.partnerCount = partnerCount;
        setLocationId(locationId);
        setZip(zip);
        setAddressOne(addressOne);

        setCity(city);

        setState(state);

        setPartnerName(partnerName);
        setPartnerImage(partnerImage);

        setPartnerPoster(partnerPoster);
        this.partnerType = partnerType;
        setOfferTitle(offerTitle);

        this.latitude = latitude;
        this.longitude = longitude;

        this.category = category;
        this.offerCount = offerCount;

        // Parsed without a catch, so a non-numeric distance throws NumberFormatException and a
        // null one throws NullPointerException out of this constructor; "1.234" is stored as
        // "1.23".
        double dblDistance = Double.parseDouble(distance);

        this.distance = formatDistance(dblDistance);

    }

    /**
     * Required keys are read with get methods in order, so the first missing or mistyped one
     * throws, is logged, and leaves the fields after it at their defaults; offerCount and distance
     * use opt methods and never throw.
     */
    public ParticipantCategoriesModel(JSONObject dictionary){

        try {

            partnerCount = dictionary.getInt("partnerCount");
            locationId = dictionary.getInt("locationId");

            // read but not stored
            dictionary.getInt("partnerId");

            // The zip code key is the uppercase ZIP, unlike the camelCase keys around it.
            setZip(dictionary.getString("ZIP"));

            setAddressOne(dictionary.getString("addressOne"));

            dictionary.getString("addressTwo");
            setCity(dictionary.getString("city"));
            setState(dictionary.getString("state"));
            setPartnerName(dictionary.getString("partnerName"));
            setPartnerImage(dictionary.getString("partnerImage"));

            setPartnerPoster(dictionary.getString("partnerPoster"));
            partnerType = dictionary.getString("partnerType");
            setOfferTitle(dictionary.getString("offerTitle"));
            latitude = dictionary.getDouble("latitude");
            longitude = dictionary.getDouble("longitude");

            category = dictionary.getString("category");

            // Falls back to an empty string, not null, when offerCount is absent.
            offerCount = dictionary.optString("offerCount", "");

            // A missing distance yields NaN from optDouble, which Math.round turns into 0, so it
            // formats as "0.0".
            distance = formatDistance(dictionary.optDouble("distance"));

        }catch (JSONException e){
            Log.d("catch","caught Exception in JSON fetching in ParticipantCategoriesModel constructor " + e);
        }

    }

    public void setPartnerPoster(String partnerPoster){
        this.partnerPoster = partnerPoster;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setState(String state){
        this.state = state;
    }

    public void setZip(String zip){
        this.zip = zip;
    }

    // rounds to two decimal places
    public final String formatDistance(Double distance){

        // Scales by 100 and rounds half up to a whole number, so 3.14159 becomes 314.159 and then
        // 314; Math.round returns a long, which is widened back to double here. A null Double
        // throws NullPointerException on unboxing.
        double rounded = Math.round(distance.doubleValue() * 100.0);

        // Dividing back gives 3.14; Double.toString drops trailing zeros, so 2.5 prints as "2.5",
        // not "2.50".
        return Double.toString(rounded / 100.0);
    }

    public String getAddressOne() {
        return addressOne;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int getCount() {
        return count;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Joins the address line, city, state and zip with single spaces; unset parts print as "null".
     */
    public String getFullAddress() {
        return getAddressOne() + " " + getCity() + " " + getState() + " " + getZip();
    }
    public double getLatitude() {
        return latitude;
    }

    public int getLocationId() {
        return locationId;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOfferCount() {
        return offerCount;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    /**
     * Partner count from the payload, distinct from count.
     */
    public int getPartnerCount() {
        return partnerCount;
    }

    public String getPartnerImage() {
        return partnerImage;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPartnerPoster() {
        return partnerPoster;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setPartnerImage(String partnerImage) {
        this.partnerImage = partnerImage;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
}

/*
 * Mutable holder for a venue's address, coordinates and contact details, filled in through setters
 * after default construction.
 */
package app.booking;

public class LocationDetails {

    public  String street;
    public  String city;
    public  String state;
    public  String website;
    public  String postalCode;
    /**
     * Coordinates default to 0.0 until set, so an unset location reads as 0.0, 0.0 rather than as
     * missing.
     */
    public  double latitude ;
    public  double longitude ;
    public  String name ;
    public  String phone;
    public  String email;
    /**
     * Hours are kept as one free-form string; no parsing happens here.
     */
    public  String hours;

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Joins street, city, state and postal code with single spaces. String concatenation turns an
     * unset part into the text "null", so a street of "1 Main St" with nothing else set gives "1
     * Main St null null null".
     */
    public  String getSummary(){
        return getStreet() + " " + getCity() + " " + getState() + " " + getPostalCode();
    }

    public double getLatitude() {
        return latitude;
    }

    public String getName() {
        return name;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getHours() {
        return hours;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}

/*
 * Holds one notification, filled either by the static fromJson factory or by calling
 * populateFromJson on an instance. Top-level keys are read with opt methods, so absent ones become
 * empty strings or false instead of failing. Only the nested notificationInfo object is required.
 * If it is absent, the JSONException is logged after the top-level fields are already set.
 * getNotificationTypeCode turns the stored type string into an int.
 */
package app.booking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationInfo {

    public String message;
    public String notificationId;
    /**
     * Starts as an empty string rather than null, so getNotificationTypeCode returns 0 for an
     * instance that was never populated.
     */
    public String notificationType = "";
    public String title;
    public String notificationImage;

    public String productId;
    public String promotionId;
    public String timeSpanned;
    public String pushId;
    public String deliveryType;
    public String locationId;

    /**
     * A Boolean wrapper, so it is null until populated, while isRead defaults to false.
     */
    public Boolean test;
    public boolean isRead;

    public NotificationInfo() {

    }

    /**
     * A null argument yields a blank instance rather than null, so callers can use the result
     * without a null check.
     */
    public static NotificationInfo fromJson(JSONObject object) {
        if (object == null) {
            return new NotificationInfo();
        }
        NotificationInfo notificationInfo = new NotificationInfo();
        notificationInfo.populateFromJson(object);
        return notificationInfo;
    }

    public void setRadius(String radius){

    }

    public void setZipCode(String zipCode) {

    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationImage() {
        return notificationImage;
    }

    public String getNotificationType() {
        return notificationType;
    }

    /**
     * A null or empty type gives 0; otherwise the string is parsed, so "3" gives 3 and a
     * non-numeric type throws NumberFormatException. After populateFromJson, a JSON type of "0"
     * reads as 1, so 0 then means the key was absent or empty.
     */
    public int getNotificationTypeCode() {

        String notificationTypeCode = getNotificationType();
        if (notificationTypeCode == null || notificationTypeCode.isEmpty()) {
            return 0;
        } else {
            return Integer.parseInt(notificationTypeCode);

        }
    }

    public String getProductId() {
        return productId;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPushId() {
        return pushId;
    }

    public Boolean getTest() {
        return test;
    }

    public String getTimeSpanned() {
        return timeSpanned;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Overwrites this instance's fields in place, so a second call replaces the values from the
     * first. The exception is the nested fields, which keep their old values if the second payload
     * lacks notificationInfo.
     */
    public void populateFromJson(JSONObject object) {
        // Logs the full payload at debug level before parsing; calling toString here also means a
        // null argument throws NullPointerException, outside the try.
        Log.d("NOTIFICATION==>","In notification Info class:- setDataFromJSON method called" + object.toString());
        try {

            Log.d("NOTIFICATION==>","In notification Info class:- setDataFromJSON method called with correct data " + object.toString());
            String nType = object.optString("notificationType");

           setNotificationId(object.optString("notificationId"));
           // a type of "0" is treated as type "1"
           setNotificationType(nType.equals("0") ? "1" : object.optString("notificationType"));
           setTitle(object.optString("title"));
           setMessage(object.optString("message"));

                // isRead and isTest both default to false when absent.
                setRead(object.optBoolean("isRead"));
                setTest(object.optBoolean("isTest", false));
                setDateSent(object.optString("dateSent"));
                setNotificationImage(object.optString("notificationImage"));
                setTimeSpanned(object.optString("timeSpanned"));
                setPushId(object.optString("pushId"));
                setDeliveryType(object.optString("deliveryType"));

                // The only required read: a missing or non-object notificationInfo throws here,
                // leaving promotionId, productId and locationId unchanged.
                JSONObject dic = object.getJSONObject("notificationInfo");
                setPromotionId(dic.optString("promotionId"));
                setProductId(dic.optString("productId"));
                setRadius(dic.optString("radius"));
                setLocationId(dic.optString("locationId"));
                setZipCode(dic.optString("zipCode"));

        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("NOTIFICATION==>","In notification Info class:- setDataFromJSON method called with incorrect data " + e.toString());
        }
    }

    public void setDateSent(String dateSent){

    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationImage(String notificationImage) {
        this.notificationImage = notificationImage;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setTest(Boolean test) {
        this.test = test;
    }

    public void setTimeSpanned(String timeSpanned) {
        this.timeSpanned = timeSpanned;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

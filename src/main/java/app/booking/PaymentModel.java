/*
 * Carries one payment request and writes it into a JSONObject the caller supplies, choosing the
 * request shape from an integer mode. Each constructor fills the fields one mode needs: a product
 * id and quantity, three gift-denomination quantities, or only the order id. toJson dispatches on
 * mode to one of three put methods, which add keys to the same object and return it. Errors from
 * JSONObject.put are logged, and the partly filled object is still returned.
 */
package app.booking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentModel {
    public int mode;
    public String productId, productQuantity, orderId, tenDollarQuantity, fiftyDollarQuantity, twentyFiveDollarQuantity;
    public String notes = "";
    /**
     * Fills the fields that putGiftCardPurchase reads when mode is 1.
     */
    public PaymentModel(int mode, String productId, String quantity, String orderId){
        setMode(mode);
        setProductId(productId);
        setProductQuantity(quantity);
        setOrderId(orderId);

    }
    /**
     * Fills the fields that putDiningDoughOrder reads when mode is 2. Each quantity setter turns
     * an empty string into "0".
     */
    public PaymentModel(int mode, String tenDollarQuantity, String twentyFiveDollarQuantity, String fiftyDollarQuantity, String orderId){
        setMode(mode);
        setTenDollarQuantity(tenDollarQuantity);
        setTwentyFiveDollarQuantity(twentyFiveDollarQuantity);
        setFiftyDollarQuantity(fiftyDollarQuantity);
        setOrderId(orderId);

    }
    /**
     * Sets only mode and order id, which is enough for mode 0 because that mode adds nothing but
     * the action key.
     */
    public PaymentModel(int mode, String orderId){
        setMode(mode);
        setOrderId(orderId);
    }
/**
 * Adds only action=payment, replacing any action key already in json.
 */
public final JSONObject putPaymentAction(JSONObject json){
        try {
            json.put("action", "payment");
        }catch (JSONException e){
            Log.d("error", "caught exception in generateJSONForCartPurchase in PaymentModel");
        }
        return json;
}
    /**
     * If put throws partway through, the keys added before the failure stay in json.
     */
    public final JSONObject putDiningDoughOrder(JSONObject json){
        try {
            JSONObject orderDetails = new JSONObject();
            orderDetails.put("tenDollarGiftQuantity", getTenDollarQuantity());
            orderDetails.put("twentyFiveDollarGiftQuantity", getTwentyFiveDollarQuantity());
            orderDetails.put("fiftyDollarGiftQuantity", getFiftyDollarQuantity());
            json.put("orderDetails", orderDetails);
            json.put("action", "diningDoughPaymentUpdateOne");
        }catch (JSONException e){
            Log.d("error", "caught exception in generateJSONForDiningPurchase in PaymentModel");
        }
        return json;
    }

    /**
     * Writes action, productId and productQuantity at the top level rather than under a nested
     * object.
     */
    public final JSONObject putGiftCardPurchase(JSONObject json){
        try{
            json.put("action", "directPayment");
            json.put("productId", getProductId());
            json.put("productQuantity", getProductQuantity());
        }catch (JSONException e){
            Log.d("error", "caught exception in generateJSONForGiftCardPurchase in PaymentModel");
        }
        return json;
    }

    /**
     * Modes 0, 1 and 2 each pick a put method, and any other mode returns json unchanged. Example:
     * mode 2 built with quantities "1", "" and "3" yields orderDetails {tenDollarGiftQuantity:"1",
     * twentyFiveDollarGiftQuantity:"0", fiftyDollarGiftQuantity:"3"} plus action
     * diningDoughPaymentUpdateOne.
     */
    public JSONObject toJson(JSONObject json){
        switch (mode){
            case  0 :
              json = putPaymentAction(json);
                break;
            case  1 :
                json = putGiftCardPurchase(json);
                break;
            case  2 :
                json = putDiningDoughOrder(json);
                break;
        }
        return json;
    }

    public String getNotes() {
        return notes;
    }

    public final String getFiftyDollarQuantity() {
        return fiftyDollarQuantity;
    }

    public int getMode() {
        return mode;
    }


    public String getProductId() {
        return productId;
    }

    public String getProductQuantity() {
        return productQuantity;
    }
    public String getTenDollarQuantity() {
        return tenDollarQuantity;
    }

    /**
     * An empty string becomes "0". A null is stored as null, because equals is called on the
     * literal.
     */
    public final void setFiftyDollarQuantity(String quantity){
        if("".equals(quantity)){
            this.fiftyDollarQuantity = "0";
            return;
        }
        this.fiftyDollarQuantity = quantity;
    }
    public String getOrderId() {
        return orderId;
    }

    public final String getTwentyFiveDollarQuantity() {
        return twentyFiveDollarQuantity;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductQuantity(String quantity) {
        this.productQuantity = quantity;
    }
    /**
     * An empty string becomes "0". A null argument throws NullPointerException here, unlike in the
     * fifty-dollar setter.
     */
    public void setTenDollarQuantity(String quantity){
        if(quantity.equals("")) {
            this.tenDollarQuantity = "0";
            return;
        }
        this.tenDollarQuantity = quantity;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * An empty string becomes "0". A null argument throws NullPointerException, because equals is
     * called on the argument.
     */
    public final void setTwentyFiveDollarQuantity(String quantity){
        if(quantity.equals("")){
            this.twentyFiveDollarQuantity = "0";
            return;
        }
        this.twentyFiveDollarQuantity = quantity;
    }
}

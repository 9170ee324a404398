/*
 * Plain single-product order item, tagged kind 0, with all parsing inherited from OrderItem.
 */
package app.booking.order.item;

import org.json.JSONObject;

public class ProductOrderItem extends OrderItem{
    public ProductOrderItem(){
        this.setKind(0);
    }

    public ProductOrderItem(JSONObject jsonObject){
        super(jsonObject);
        this.setKind(0);
    }
}

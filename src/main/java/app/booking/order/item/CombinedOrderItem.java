/*
 * Pairs a restaurant and a movie product parsed from nested JSON, tagged kind 1 to tell it from
 * plain kind 0 items.
 */
package app.booking.order.item;

import org.json.JSONObject;

public class CombinedOrderItem extends OrderItem{
    public ProductOrderItem restaurantItem;
    public ProductOrderItem movieItem;

    public CombinedOrderItem(){
        this.setKind(1);
    }

    public CombinedOrderItem(JSONObject jsonObject){
        // The base constructor calls the overridden readFromJson, so both sub-items are already
        // parsed here.
        super(jsonObject);
        this.setKind(1);
    }

    @Override
    public void readFromJson(JSONObject jsonObject){
        super.readFromJson(jsonObject);

        if( jsonObject == null){
            return;
        }

        // A missing key yields an empty item, not null.
        this.restaurantItem = new ProductOrderItem( jsonObject.optJSONObject("restaurantItem"));
        this.movieItem = new ProductOrderItem( jsonObject.optJSONObject("movieItem"));
    }

    public ProductOrderItem getMovieItem() {
        return movieItem;
    }

    public ProductOrderItem getRestaurantItem() {
        return restaurantItem;
    }
}

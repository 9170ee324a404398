/*
 * Extends the order summary with payment details and a list of line items parsed from JSON. The
 * inherited constructor calls the overridden populate, which runs the summary parsing and then
 * builds the PaymentInfo. It passes the "itemInfos" array to fillItemInfos, which turns each entry
 * into an item through parseItem.
 */
package app.booking.order;

import android.util.Log;

import app.booking.order.item.CombinedOrderItem;
import app.booking.order.item.OrderItem;
import app.booking.order.item.ProductOrderItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderInfo extends OrderSummary {
	public ArrayList<OrderItem> items;
	public PaymentInfo paymentInfo;

	public OrderInfo(JSONObject obj) {
		super(obj);
	}

	/**
	 * This runs from the superclass constructor, before this class's own initialisation, so the
	 * list is created here. Because items has no initializer, the list made here survives
	 * construction.
	 */
	@Override
	public void populate(JSONObject obj) {

		if (items == null) {
			items = new ArrayList<OrderItem>();
		}

		super.populate(obj);

		if (obj == null) {
			return;
		}

		paymentInfo = new PaymentInfo(obj.optJSONObject("paymentInfo"));

		JSONArray itemArray = obj.optJSONArray("itemInfos");
		fillItemInfos(itemArray);
	}

	public PaymentInfo getPaymentInfo() {
		return paymentInfo;
	}

	public final void fillItemInfos(JSONArray itemArray) {

		if (items == null) {
			items = new ArrayList<OrderItem>();
		}

		if (itemArray == null)
			return;

		int i = 0;

		// Entries that are not JSON objects give null, which parseItem returns unchanged, so they
		// are skipped and items can be shorter than the array.
		while (i < itemArray.length()) {

			JSONObject itemObj = itemArray.optJSONObject(i);

			OrderItem item = parseItem(itemObj);

			if (item != null) {
				if (items == null) {
					Log.d("order_full_info", "itemInfos is null");
				}
				items.add(item);
			}

			i++;
		}

		Log.d("orderInfo_sizex", "fillItemInfos orderInfo_sizex = size ==> "
				+ items.size());

	}

	public ArrayList<OrderItem> getItems() {
		return items;
	}

	/**
	 * A productType of 9 selects a combined item. Any other value, including a missing key read as
	 * 0, yields a product item.
	 */
	public final OrderItem parseItem(JSONObject itemJSON) {

		if (itemJSON == null)
			return null;

		int productType = itemJSON.optInt("productType", 0);

		// product type 9 is a combined item
		if (productType == 9) {
			return new CombinedOrderItem(itemJSON);
		}
		return new ProductOrderItem(itemJSON);
	}

}

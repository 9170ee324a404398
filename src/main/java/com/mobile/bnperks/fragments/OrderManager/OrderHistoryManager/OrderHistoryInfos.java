/*
 * Asks the server for the member's orders when the view is made, parses each entry into an
 * OrderInfo and rebuilds the list of order rows from them. fetchOrders fills the shared orders
 * field in its callback and then calls showOrders. showOrders reads only that field, so it can run
 * again on the current list without a new request. orderList and rootView must exist before either
 * method runs; createContentView sets both before it calls fetchOrders.
 */
package com.mobile.bnperks.fragments.OrderManager.OrderHistoryManager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.booking.order.AddressInfo;
import app.booking.order.OrderInfo;
import app.booking.order.PaymentInfo;
import app.booking.order.item.CombinedOrderItem;
import app.booking.order.item.OrderItem;
import app.core.common.AppConstants;
import app.network.ApiClient;
import app.util.ApplicationUtils;

import com.mobile.bnperks.R;
import com.mobile.bnperks.helperManager.template.PersistentFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The member's orders (fetchOrders), newest first as the server lists them: status in its colour,
 * the items (a combined item with its parts), the coupon, the total and where it ships. The
 * argument "header_visibility" false hides the title, as in the profile's "My Orders" tab.
 */
public class OrderHistoryInfos extends PersistentFragment {

    /**
     * Replaced as a whole on each successful response and kept in the server's order; showOrders
     * draws one row per entry.
     */
    public ArrayList<OrderInfo> orders = new ArrayList<OrderInfo>();
    public LinearLayout orderList;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_history, container, false);
        orderList = (LinearLayout) rootView.findViewById(R.id.order_list);
        // With no arguments at all, or without the key, the header shows; only an explicit false
        // hides it.
        boolean showHeader = getArguments() == null || getArguments().getBoolean("header_visibility", true);
        rootView.findViewById(R.id.order_header).setVisibility(showHeader ? View.VISIBLE : View.GONE);
        fetchOrders();
        return rootView;
    }

    public final void fetchOrders() {
        try {
            JSONObject json = new JSONObject().put("action", "fetchOrders").put("genId", AppConstants.getGenId(getActivity()));
            new ApiClient(getActivity()).sendRequest(json, false, new ApiClient.ResponseCallback() {
                @Override
                public void onResponse(boolean status, JSONObject response) throws JSONException {
                    // An answer that arrives after the fragment has left its activity stops here,
                    // before any view or resource is touched; a failed answer is handled by
                    // ApplicationUtils.isSuccess.
                    if (getActivity() == null || !ApplicationUtils.isSuccess(getActivity(), status, response)) {
                        return;
                    }
                    // A response without data or orders throws here, before clear, so the list
                    // already shown stays as it was.
                    JSONArray items = response.getJSONObject("data").getJSONArray("orders");
                    orders.clear();
                    for (int i = 0; i < items.length(); i++) {
                        orders.add(new OrderInfo(items.getJSONObject(i)));
                    }
                    showOrders();
                }
            });
        } catch (JSONException e) {
            // When the request can't be built, the failure is only logged and no request goes out.
            Log.e("OrderHistoryInfos", "request not built: " + e);
        }
    }

    public final void showOrders() {
        // Old rows are removed first, so each run draws the list once instead of adding to the
        // previous rows. The empty message shows exactly when there is nothing to draw.
        orderList.removeAllViews();
        rootView.findViewById(R.id.no_orders).setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (OrderInfo order : orders) {
            View row = inflater.inflate(R.layout.order_row, orderList, false);
            ((TextView) row.findViewById(R.id.order_title)).setText(getString(R.string.order_title, order.getOrderId(), order.getFormattedOrderDate()));
            TextView status = (TextView) row.findViewById(R.id.order_status);
            status.setText(order.getOrderStatus());
            status.setTextColor(getResources().getColor(order.getStatusColor()));

            LinearLayout itemList = (LinearLayout) row.findViewById(R.id.order_items);
            for (OrderItem item : order.getItems()) {
                addLine(itemList, getString(R.string.order_item, item.getQuantity(), item.getName(), item.getTotalPrice()));
                // A combined item first gets its own line with its total price. It then gets one
                // sub-item line for its restaurant part and one for its movie part, each with
                // quantity and name only.
                if (item instanceof CombinedOrderItem) {
                    OrderItem restaurant = ((CombinedOrderItem) item).getRestaurantItem();
                    OrderItem movie = ((CombinedOrderItem) item).getMovieItem();
                    addLine(itemList, getString(R.string.order_sub_item, restaurant.getQuantity(), restaurant.getName()));
                    addLine(itemList, getString(R.string.order_sub_item, movie.getQuantity(), movie.getName()));
                }
            }

            PaymentInfo payment = order.getPaymentInfo();
            TextView coupon = (TextView) row.findViewById(R.id.order_coupon);
            if (payment.getCouponInfo() != null) {
                coupon.setText(getString(R.string.order_coupon, payment.getCouponInfo().getCouponInfo().getCode(),
                        payment.getCouponInfo().getCouponInfo().formatDiscount()));
            } else {
                // Each row is freshly inflated, so hiding the coupon here affects only this
                // order's row.
                coupon.setVisibility(View.GONE);
            }
            ((TextView) row.findViewById(R.id.order_total)).setText(getString(R.string.order_total, order.getFinalPrice(), order.getTotalQuantity()));
            AddressInfo shipping = order.getShippingInfo();
            ((TextView) row.findViewById(R.id.order_ship_to)).setText(getString(R.string.order_ship_to,
                    shipping.getFullName(), shipping.getAddressOne(), shipping.getCity()));
            orderList.addView(row);
        }
    }

    /**
     * Adds a plain TextView with default styling to the given list; item and sub-item lines both
     * go through here.
     */
    private void addLine(LinearLayout list, String text) {
        TextView line = new TextView(getActivity());
        line.setText(text);
        list.addView(line);
    }

    @Override
    public boolean isReady() {
        return false;
    }
}

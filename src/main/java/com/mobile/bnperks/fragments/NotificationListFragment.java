/*
 * Creates the notification list with NotificationAdapter over a shared list, requests the member's
 * notifications, and on a successful response replaces the list's contents, toggles the empty view
 * and has the host activity show the unread count. request and parseNotifications are static, so
 * they build and parse the same call without an instance. The host activity must be an
 * IndexMenuController, or the cast in onCreateView throws.
 */
package com.mobile.bnperks.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.adapters.NotificationAdapter;
import app.booking.NotificationInfo;
import app.core.common.AppConstants;
import app.network.ApiClient;
import app.util.ApplicationUtils;

import com.mobile.bnperks.IndexMenuController;
import com.mobile.bnperks.R;
import com.mobile.bnperks.helperManager.template.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The member's notifications and push messages (fetchNotifications), read and unread. Tapping the
 * read mark of an unread one marks it read (NotificationAdapter); the home shows the unread count.
 */
public class NotificationListFragment extends BaseFragment {

    public View rootView;
    /**
     * The adapter holds this instance, so it is refilled in place and never reassigned.
     */
    public ArrayList<NotificationInfo> notifications = new ArrayList<NotificationInfo>();
    public NotificationAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        // The activity serves as both the adapter's context and its listener.
        final IndexMenuController home = (IndexMenuController) getActivity();
        adapter = new NotificationAdapter(home, notifications, home);
        ListView list = (ListView) rootView.findViewById(R.id.notification_list);
        list.setAdapter(adapter);
        // If request throws, the error is only logged and the view is returned with an empty list
        // and no request sent.
        try {
            new ApiClient(home).sendRequest(request(home), true, new ApiClient.ResponseCallback() {
                @Override
                public void onResponse(boolean status, JSONObject response) throws JSONException {
                    // A detached fragment or a failed response leaves the current list untouched.
                    if (getActivity() == null || !ApplicationUtils.isSuccess(getActivity(), status, response)) {
                        return;
                    }
                    // Clearing before adding replaces the list rather than appending, so a repeat
                    // load does not duplicate entries.
                    notifications.clear();
                    notifications.addAll(parseNotifications(response));
                    adapter.notifyDataSetChanged();
                    // The empty message shows only when zero notifications came back.
                    rootView.findViewById(R.id.no_notifications).setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
                    home.showUnreadCount(notifications);
                }
            });
        } catch (JSONException e) {
            Log.e("NotificationList", "request not built: " + e);
        }
        return rootView;
    }

    /** The request for the signed-in member's notifications. */
    public static JSONObject request(Context context) throws JSONException {
        // The genId is read from AppConstants for the given context.
        return new JSONObject().put("action", "fetchNotifications").put("genId", AppConstants.getGenId(context));
    }

    public static ArrayList<NotificationInfo> parseNotifications(JSONObject response) throws JSONException {
        ArrayList<NotificationInfo> list = new ArrayList<NotificationInfo>();
        // A missing "data" or "notifications" key throws JSONException, so no partial list is
        // returned.
        JSONArray items = response.getJSONObject("data").getJSONArray("notifications");
        for (int i = 0; i < items.length(); i++) {
            // Items keep the server's order.
            list.add(NotificationInfo.fromJson(items.getJSONObject(i)));
        }
        return list;
    }

    @Override
    public boolean isReady() {
        // Always reports not ready.
        return false;
    }
}

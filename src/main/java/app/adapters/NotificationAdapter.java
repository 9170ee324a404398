/*
 * Binds a list of notifications to list rows showing title, time, message, an image loaded by
 * address, and a read-state icon chosen by whether the item is read and whether it is a test. Row
 * views are cached in a holder kept in each row's tag. Tapping the read icon of an unread item
 * marks it read in the list and redraws the list. It then asks a NotificationController to mark
 * the item read on the server, as an in-app notification or a push message depending on its
 * delivery type.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.AppConstants;
import app.booking.NotificationInfo;
import app.forms.NotificationController;

import com.mobile.bnperks.IndexMenuController;
import com.mobile.bnperks.R;

import java.util.ArrayList;

/**
 * Adapter class to provide data to {@link android.widget.ListView}
 * of Notifications Object
 */
public class NotificationAdapter extends BaseAdapter {

    /**
     * Entries are changed in place by the click listener, so the read state they carry survives
     * later rebinds.
     */
    private ArrayList<NotificationInfo> items;
    private Context context;
    /**
     * Passed on to each NotificationController built in handleNotification.
     */
    private IndexMenuController controller;


    public NotificationAdapter(Context context, ArrayList<NotificationInfo> items, IndexMenuController controller) {
        this.items = items;
        this.context = context;
        this.controller = controller;
    }

    private static class NotificationViewHolder {

        private TextView title;
        private TextView time;
        private TextView description;
        private ImageView readStatusIcon;
        private ImageView icon;

        public NotificationViewHolder(TextView title, TextView time, TextView description, ImageView readStatusIcon, ImageView icon) {
            this.title = title;
            this.time = time;
            this.description = description;
            this.readStatusIcon = readStatusIcon;
            this.icon = icon;
        }

        public TextView getDescription() {
            return description;
        }

        public TextView getTime() {
            return time;
        }

        public ImageView getIcon() {
            return icon;
        }

        public ImageView getReadStatusIcon() {
            return readStatusIcon;
        }

        public TextView getTitle() {
            return title;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getNotificationView(position, convertView, parent);
    }

    public View getNotificationView(int position, View convertView, ViewGroup parent) {

        TextView title;
        TextView time;
        TextView description;
        ImageView readStatusIcon;
        ImageView icon;

        // A fresh row has its child views looked up once and stored in its tag; a recycled row
        // takes them back from that tag, so every row handed back here must have been built by
        // this method.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.notifications_layout, parent, false);
            title = (TextView) convertView.findViewById(R.id.notification_title);
            time = (TextView) convertView.findViewById(R.id.noti_time);
            description = (TextView) convertView.findViewById(R.id.noti_description);
            readStatusIcon = (ImageView) convertView.findViewById(R.id.notification_read);
            icon = (ImageView) convertView.findViewById(R.id.notification_icon);
            NotificationViewHolder holder = new NotificationViewHolder(title, time, description, readStatusIcon, icon);
            convertView.setTag(holder);
        } else {
            NotificationViewHolder holder = (NotificationViewHolder) convertView.getTag();
            title = holder.getTitle();
            time = holder.getTime();
            description = holder.getDescription();
            readStatusIcon = holder.getReadStatusIcon();
            icon = holder.getIcon();
        }

        NotificationInfo info = items.get(position);

        title.setText(info.getTitle());
        time.setText(info.getTimeSpanned());
        description.setText(info.getMessage());

        AppConstants.getImageLoader(context.getApplicationContext()).displayImage(info.getNotificationImage(), icon);

        // Test notifications use a separate pair of read and unread drawables. getTest is unboxed
        // in the icon helpers, so a null flag throws there.
        if (!info.isRead()) {
            setUnreadIcon(info.getTest(),readStatusIcon);
        } else {
            setReadIcon(info.getTest(),readStatusIcon);
        }

        // A new listener replaces the previous one on every bind, so a recycled row always acts on
        // its current position.
        readStatusIcon.setOnClickListener(new NotificationClickListener(readStatusIcon,info, position));

        return convertView;
    }


    /**
     * The info argument is not kept; onClick looks the item up again at the captured position, so
     * it acts on whatever sits there in items when tapped.
     */
    class NotificationClickListener implements View.OnClickListener {

        private ImageView readIcon;
        private int position;
        public NotificationClickListener(ImageView readIcon, NotificationInfo info, int position) {
            this.readIcon = readIcon;
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            NotificationInfo notification = items.get(position);
            // Only the first tap on an unread item does anything; later taps find it already read.
            if(!notification.isRead()){
                items.get(position).setRead(true);
                // Redrawing rebinds the row, which now shows the read icon, before the server call
                // is made.
                notifyDataSetChanged();
                handleNotification(notification);
            }
        }
    }
    /**
     * Picks the read drawable by test flag; setUnreadIcon mirrors it with the unread pair.
     */
    private void setReadIcon(Boolean isTest, ImageView readIcon){
        Resources resources;
        int drawableId;
        if(isTest){
            resources = context.getResources();
            drawableId = R.drawable.notification_test_read;
        }else{
            resources = context.getResources();
            drawableId = R.drawable.notification_read;
        }
        readIcon.setImageDrawable(resources.getDrawable(drawableId));
    }
    private void setUnreadIcon(Boolean isTest, ImageView readIcon){
        Resources resources;
        int drawableId;
        if(isTest){
            resources = context.getResources();
            drawableId = R.drawable.notification_test_unread;
        }else{
            resources = context.getResources();
            drawableId = R.drawable.notification_unread;
        }
        readIcon.setImageDrawable(resources.getDrawable(drawableId));
    }
    // Delivery type 0 is an in-app notification, 1 is a push message.
    private void handleNotification(NotificationInfo notification) {


        // A new controller is built for each tap, from the adapter's context and menu controller.
        NotificationController controller = new NotificationController(context, this.controller);
        // parseInt throws on a non-numeric delivery type, and any number other than 0 or 1 marks
        // nothing on the server, though the item already shows as read locally.
        int originType = Integer.parseInt(notification.getDeliveryType());
        if (originType == 0) {
            controller.markNotificationAsRead(notification.getNotificationId());
        }

        if (originType == 1) {
            controller.markPushAsRead(notification.getPushId());
        }
    }
}

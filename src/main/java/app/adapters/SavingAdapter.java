/*
 * Drives a paged list of savings with four row kinds: a loader, a No Savings row, an item with a
 * saved amount, and an item without one that adds info and delete buttons. A state field steps
 * from waiting for the first page, to idle once setLoaded is called, to loading when the trailing
 * loader row is drawn, and back to idle on the next setLoaded. Drawing that loader row asks the
 * MySavingController for the next page, and taps on an item's info and delete buttons go to the
 * same controller by position. Items must be set before setLoaded first moves the state off 0,
 * since every later state reads the list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.bnperks.R;
import com.mobile.bnperks.fragments.MySavingController;

import app.booking.MySavingModel;
import app.util.ApplicationUtils;
import app.core.common.AppConstants;

import java.util.ArrayList;

/**
 * Adapter class to provide the data to the {@link android.widget.ListView}
 * of Saving Controller
 */
public class SavingAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setItems; only the first state avoids reading it, because getCount and getRowType
     * return before touching it.
     */
    private ArrayList<MySavingModel> items;
    private MySavingController controller;

    /**
     * Paging state: 0 before the first page arrives (only a loader row is shown), 1 while a
     * further page is being requested, 2 when idle with data shown. setLoaded moves it to 2.
     */
    private int state;
    /**
     * Assumed true until setLoaded says otherwise; when false the trailing loader row is dropped.
     */
    private Boolean hasMore = true;

    public SavingAdapter(Context context, MySavingController controller){
        this.context = context;
        this.controller = controller;
        state = 0;
    }

    /**
     * Swaps the list reference without notifying the list view; callers must notify for the change
     * to appear.
     */
    public void setItems(ArrayList<MySavingModel> items) {
        this.items = items;
    }

    /**
     * A page has arrived: back to idle, with a trailing loader row while more pages may follow.
     */
    public void setLoaded(Boolean hasMore) {
        this.hasMore = hasMore;
        state = 2;
    }


    // When the loader row at the end of the list is shown, request the next page once.
    public void checkLoadMore(int position){
        // The check on state 2 keeps a second request from starting while one is in flight in
        // state 1.
        if(state == 2){
            // The loader row follows the last item: with 10 items it sits at position 10.
            if(position==items.size()){
                state=1;
                controller.loadMoreSavings();
            }
        }
    }

    /**
     * Counts rows after the first page. An empty list gives 1 for the No Savings row; otherwise it
     * is the items plus one loader row while more may follow. With 10 items that is 11 rows while
     * hasMore is true and 10 once it is false.
     */
    public int getDataCount(){
        if(items.size()==0){
            return 1;
        }
        else if(hasMore){
            return  items.size()+1;
        }
        else {
            return items.size();
        }
    }

    private int getSavingType(int position){
        // Only the exact string 0.00 counts as no saving; "0" or "0.0" give type 2 and show the
        // saved-amount layout.
        if(items.get(position).getSavedAmount().equals("0.00")){
            return 3;
        }
        else{
            return 2;
        }


    }

    // Row types: 0 loader, 1 empty, 2 item with saved amount, 3 item without saved amount.
    private int getRowType(int position){
        // Before the first page every row, which is the single row from getCount, is a loader.
        if(state==0){
            return 0;
        }
        else if(items.size()==0){
            return 1;
        }
        else if(position<items.size()){
            return  getSavingType(position);
        }
        else {
            // Positions past the items can only be the trailing loader row counted while hasMore
            // is true.
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getRowType(position);
    }

    @Override
    public int getViewTypeCount() {
        // Four types, one per row kind, so the list view only ever offers a recycled row of the
        // same kind, which lets each builder cast the tag to its own holder.
        return 4;
    }

    @Override
    public int getCount() {
        if(state==0){
            return 1;
        }
        else {

            return getDataCount();
        }
    }

    @Override
    public Object getItem(int position) {
        // Positions of the loader or empty row lie past the end of items, so asking for them
        // throws.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row, including the loader and empty rows, reports as enabled.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(getRowType(position)==0){
            convertView = getLoaderView(position,convertView,parent);
        }
        else if(getRowType(position)==1){
            convertView =getEmptyView(position, convertView, parent);
        }
        else if(getRowType(position)==2){
            convertView = getSavedItemView(position,convertView,parent);
        }
        else if(getRowType(position)==3){
            convertView = getSavingItemView(position,convertView,parent);
        }
        // Runs after the row is built, so drawing the trailing loader row is what starts the next
        // page request.
        checkLoadMore(position);
        return convertView;
    }



    public View getEmptyView(int position, View convertView, ViewGroup parent){

        TextView notification_view;

        if(convertView==null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.empty_item_layout, parent, false);
            notification_view = (TextView) convertView.findViewById(R.id.notification);
            convertView.setTag(notification_view);
        }
        else {
            // This layout's tag holds the TextView itself rather than a holder.
            notification_view = (TextView) convertView.getTag();
        }

        notification_view.setText("No Savings");
        return convertView;
    }

    public View getLoaderView(int position, View convertView, ViewGroup parent){


        // The loader layout has nothing to bind, so a recycled loader row is returned as is.
        if(convertView==null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.loader_list_item, parent, false);
        }

        return convertView;
    }
    /**
     * Builds the row without a saved amount, which also carries an info area and a delete button
     * wired to the controller.
     */
    public View getSavingItemView(int position, View convertView, ViewGroup parent){

        ImageView image;
        TextView name;
        TextView title;
        TextView date;
        LinearLayout question_mark;
        Button delete_button;


        if(convertView == null){


            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.my_saving_add_saving, parent, false);
            image = (ImageView) convertView.findViewById(R.id.productImage);
            name = (TextView) convertView.findViewById(R.id.productName);
            title = (TextView) convertView.findViewById(R.id.productTitle);
            date = (TextView) convertView.findViewById(R.id.dateRedeemed);
            question_mark = (LinearLayout) convertView.findViewById(R.id.questionMark);
            delete_button = (Button) convertView.findViewById(R.id.delete_button);
            // savedAmount is null in this holder, as are questionMark and deleteButton in the
            // saved-row holder; each builder reads only the views its own layout has.
            SavingViewHolder holder=new SavingViewHolder(image,name,title,null,date,question_mark,delete_button);
            convertView.setTag(holder);
        }
        else{
           SavingViewHolder holder = (SavingViewHolder) convertView.getTag();
            image = holder.getImage();
            name = holder.getName();
            title = holder.getTitle();
            date = holder.getDate();
            question_mark = holder.getQuestionMark();
            delete_button = holder.getDeleteButton();

        }

        MySavingModel info = items.get(position);

        // The placeholder is set before the image loader is asked for the product image, so a
        // recycled row starts from it rather than from the previous item's picture.
        image.setImageResource(R.drawable.place_holder);
        AppConstants.getImageLoader(context.getApplicationContext()).displayImage(info.getProductImage(), image);
        name.setText(info.getProductName());
        title.setText(ApplicationUtils.formatText(info.getProductDescription()));
        date.setText(info.getDateRedeemed());
        // Listeners are replaced on each bind and capture the current position, which is what the
        // controller is given on a tap.
        question_mark.setOnClickListener(new ItemClickListener(position));
        delete_button.setOnClickListener(new DeleteClickListener(position));
        return convertView;
    }

    public View getSavedItemView(int position, View convertView, ViewGroup parent){
        ImageView image;
        TextView name;
        TextView title;
        TextView date;
        TextView savedAmount;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.my_saving_saved_view, parent, false);
            image = (ImageView) convertView.findViewById(R.id.productImage);
            name = (TextView) convertView.findViewById(R.id.productName);
            title = (TextView) convertView.findViewById(R.id.productTitle);
            savedAmount = (TextView) convertView.findViewById(R.id.savedAmount);
            date = (TextView) convertView.findViewById(R.id.dateRedeemed);
            SavingViewHolder holder = new SavingViewHolder(image, name, title, savedAmount, date, null, null);
            convertView.setTag(holder);
        }else {
            SavingViewHolder holder = (SavingViewHolder) convertView.getTag();
            image = holder.getImage();
            name = holder.getName();
            title = holder.getTitle();
            savedAmount = holder.getSavedAmount();
            date = holder.getDate();
        }

        MySavingModel info = items.get(position);

        image.setImageResource(R.drawable.place_holder);
        AppConstants.getImageLoader(context.getApplicationContext()).displayImage(info.getProductImage(), image);
        name.setText(info.getProductName());
        savedAmount.setText(ApplicationUtils.formatAmount(info.getSavedAmount()));
        title.setText(ApplicationUtils.formatText(info.getProductDescription()));
        date.setText(info.getDateRedeemed());

        return convertView;
    }

    /**
     * Holds one row's views for either item layout; fields a layout lacks stay null.
     */
    private static class SavingViewHolder{

        private ImageView image;
        private TextView name;
        private TextView title;
        private TextView savedAmount;
        private TextView date;
        private LinearLayout questionMark;
        private Button deleteButton;

        public SavingViewHolder(ImageView image, TextView name, TextView title, TextView savedAmount, TextView date, LinearLayout questionMark, Button deleteButton) {
            this.image = image;
            this.name = name;
            this.title = title;
            this.savedAmount = savedAmount;
            this.date = date;
            this.questionMark = questionMark;
            this.deleteButton=deleteButton;

        }
        public TextView getDate() {
            return date;
        }

        public Button getDeleteButton() {
            return deleteButton;
        }

        public ImageView getImage() {
            return image;
        }

        public TextView getName() {
            return name;
        }

        public TextView getTitle() {
            return title;
        }

        public LinearLayout getQuestionMark() {
            return questionMark;
        }

        public TextView getSavedAmount() {
            return savedAmount;
        }
    }
    /**
     * Sends the bound position to showSavingInfo when the info area is tapped.
     */
    class ItemClickListener implements View.OnClickListener {

        private int position;
        public ItemClickListener(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            controller.showSavingInfo(position);
        }
    }
    /**
     * Sends the bound position to deleteSaving; the adapter's own list is not changed here.
     */
    class DeleteClickListener implements View.OnClickListener {

        private int position;
        public DeleteClickListener(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            controller.deleteSaving(position);
        }
    }

}

/*
 * Supplies a credit card spinner from a string array, hiding the array's last entry from the
 * count. One row layout serves both the closed spinner and its drop-down, with the creditCardType
 * text set to the array entry at the row's position.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mobile.bnperks.R;

/**
 * Adapter Class to provide data to Credit Card spinner.
 */
public class CreditCardSpinnerAdapter extends ArrayAdapter<String> {


    private LayoutInflater inflater;
    private String[] items = null;

    public CreditCardSpinnerAdapter(Context context, String[] objects,int resourceId) {

        super(context, resourceId,objects);
        // Rows read this array directly by position rather than through getItem.
        this.items = objects;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    // The last entry is hidden from the list.
    @Override
    public int getCount() {
        int count=super.getCount();
        // With four entries the spinner offers positions 0 to 2; an empty array keeps a count of
        // zero rather than minus one.
        return count>0?count-1:count;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row;
        if(convertView==null){
            row = inflater.inflate(R.layout.credit_card_provider_spinner,parent,false);
        }
        else{
            row=convertView;
        }

        ((TextView)row.findViewById(R.id.creditCardType)).setText(items[position]);
        return row;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        View rowView;

        if(view==null){
            rowView=inflater.inflate(R.layout.credit_card_provider_spinner,viewGroup,false);
        }
        else{
            rowView=view;
        }
        TextView textView=(TextView)rowView.findViewById(R.id.creditCardType);
        String text=items[position];
        System.out.println("text is "+text);
        // Unlike the drop-down, a row without a creditCardType view is returned with no text set.
        if(textView!=null) {
            textView.setText(text);
        }
        return rowView;
    }


}

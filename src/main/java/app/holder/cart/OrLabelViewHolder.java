/*
 * Shows or collapses the single "or" label inside the wrapped row.
 */
package app.holder.cart;

import android.view.View;
import android.widget.TextView;

import app.holder.BaseViewHolder;

import com.mobile.bnperks.R;

public class OrLabelViewHolder extends BaseViewHolder {

    public TextView orLabel;

    public OrLabelViewHolder(View view) {
        super(view);
        orLabel = (TextView)view.findViewById(R.id.or_label);
    }

    public void setOrVisible(Boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden label takes no space. A null Boolean throws when
        // it is unboxed.
        orLabel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}

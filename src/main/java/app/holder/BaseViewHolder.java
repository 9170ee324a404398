/*
 * Wraps one Android view so subclasses can reach it through getView.
 */
package app.holder;

import android.view.View;

public class BaseViewHolder {

    public View view;

    public BaseViewHolder(View view) {
        super();
        this.view = view;
    }

    public View getView() {
        return view;
    }

}

/*
 * Wraps a SearchWidget and the error label beneath it. Text, hint, gravity, error and listener
 * settings pass straight through to those two views. Callers read the query with getSearchText.
 */
package app.holder.cart;

import android.view.View;
import android.widget.TextView;

import app.holder.BaseViewHolder;

import com.mobile.bnperks.R;
import com.mobile.bnperks.layout.SearchWidget;

public class SearchViewHolder extends BaseViewHolder {

    public SearchWidget searchView;
    public TextView errorLabel;

    public SearchViewHolder(View view) {
        super(view);
        searchView = (SearchWidget)view.findViewById(R.id.search_view);
        errorLabel = (TextView)view.findViewById(R.id.error_label);
    }

    public void clear() {
        // Resets both the query and any error, so the row starts empty.
        searchView.setText("");
        errorLabel.setText("");
    }

    public String getSearchText() {
        return searchView.getText();
    }

    public void setHint(String hint) {
        searchView.setHint(hint);
    }

    public void setError(String error) {
        errorLabel.setText(error);
    }

    public void setListener(SearchWidget.OnSearchListener listener) {
        // The listener is stored as a field on the widget, so each call replaces the one set
        // before; only one listener is held.
        searchView.listener = listener;
    }

    public void setGravity(int gravity) {
        searchView.setGravity(gravity);
    }

}

/*
 * Treats the wrapped view as a Button and switches it between enabled and disabled, dimming its
 * background to show the state.
 */
package app.holder.cart;

import android.view.View;
import android.widget.Button;

import app.holder.BaseViewHolder;

public class ButtonViewHolder extends BaseViewHolder {

    public ButtonViewHolder(View view) {
        super(view);
    }

    public void disableButton() {
        // The wrapped view must be a Button, or this cast throws.
        Button button = ((Button)getView());
        button.setEnabled(false);
        // Alpha 102 of 255 is about 40% opacity, and enableButton restores full opacity with 255.
        button.getBackground().setAlpha(102);
    }

    public void enableButton() {
        Button button = ((Button)getView());
        button.setEnabled(true);
        button.getBackground().setAlpha(255);
    }

}

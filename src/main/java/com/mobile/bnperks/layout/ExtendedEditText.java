/*
 * EditText whose getBackground ignores any background set on it and returns the
 * border_button_offer drawable loaded from resources.
 */
package com.mobile.bnperks.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.mobile.bnperks.R;

public class ExtendedEditText extends AppCompatEditText {

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call goes back to resources through the view's context, so the result never depends on
     * this view's own background.
     */
    @Override
    public Drawable getBackground() {
        return ContextCompat.getDrawable(getContext(), R.drawable.border_button_offer);
    }
}

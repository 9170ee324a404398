/*
 * Holds a three-value check state for a promotion row and shows the matching drawable in its check
 * image. setState stores the state and redraws at once. The state starts as available, but no
 * image is set until setState or updateImage runs.
 */
package app.holder.cart;

import android.view.View;
import android.widget.ImageView;

import app.holder.BaseViewHolder;

import com.mobile.bnperks.R;

public class PromoCheckViewHolder extends BaseViewHolder {


    public ImageView checkImage;
    /**
     * Assigning this field directly skips the redraw; use setState to keep the image in step with
     * the state.
     */
    public PromoCheckState state = PromoCheckState.available;


    public PromoCheckViewHolder(View view) {
        super(view);
        checkImage = (ImageView)view.findViewById(R.id.check_image);
    }

    public void setState(PromoCheckState state) {
        this.state = state;
        updateImage();
    }

    public final void updateImage() {
        // A null state throws from this switch.
        switch (state) {
            case available:
                checkImage.setImageResource(R.drawable.unchecked_promo);
                break;
            case checked:
                checkImage.setImageResource(R.drawable.checked_promo);
                break;
            case disabled:
                checkImage.setImageResource(R.drawable.unchecked_promo_disabled);
                break;
        }
    }

    public static enum PromoCheckState {
        available,
        checked,
        disabled
    }

}

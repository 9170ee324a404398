package ui.expanded.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.google.android.gms.common.logging.Logger;

/**
 * A convenience class that provides a number of methods related to the types used in
 * the widget UI.
 */
public final class WidgetUtil {

    public static final Logger log = new Logger("WidgetUtil");

    /**
     * Returns a blurred copy of the bitmap at a quarter of its size. The scale factor and radius
     * arguments are not used; fixed values apply.
     */
    @TargetApi(17)
    public static Bitmap blurBitmap(Context context, Bitmap image, float scaleFactor,
            float blurRadius) {
        log.d("Begin blurring bitmap %s, original width = %d, original height = %d.", image,
                image.getWidth(), image.getHeight());
        // The size is always a quarter of the original, whatever scaleFactor says; for example,
        // 1000 by 600 becomes 250 by 150.
        int width = Math.round(image.getWidth() * 0.25F);
        int height = Math.round(image.getHeight() * 0.25F);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // The output uses the input's config so that the allocation types match when the result is
        // copied back.
        Bitmap outputBitmap = Bitmap.createBitmap(width, height,
                inputBitmap.getConfig());

        RenderScript rs = RenderScript.create(context);
        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(rs, inputBitmap);
        // The output allocation takes the input's type, so it has the same size and element as the
        // scaled bitmap.
        Allocation output = Allocation.createTyped(rs, input.getType());
        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, input.getElement());
        scriptIntrinsicBlur.setInput(input);

        // Set the blur radius
        scriptIntrinsicBlur.setRadius(7.5F);

        // Start the ScriptIntrinisicBlur
        scriptIntrinsicBlur.forEach(output);

        // Copy the output to the blurred bitmap
        output.copyTo(outputBitmap);

        // Destroying the RenderScript context frees its resources; the allocations are not used
        // after this point.
        rs.destroy();

        // This logs the scaled bitmap with its scaled size, not the original one.
        log.d("End blurring bitmap %s, original width = %d, original height = %d.", inputBitmap,
                width, height);
        return outputBitmap;
    }

    /**
     * Returns a {@link android.graphics.drawable.Drawable} for the given drawable resource, tinted
     * with the theme's {@code colorForeground} unless a tint list is given.
     */
    public static Drawable tintDrawableWithAttr(Context context, int tintList,
            @DrawableRes int drawableId) {
        return tintDrawable(context, tintList, drawableId, android.R.attr.colorForeground,
                0);
    }

    /**
     * Returns a {@link android.graphics.drawable.Drawable} for the given drawable resource, tinted
     * with the given tint list, or else with the color from the theme attribute or color resource
     * and a half-transparent variant for the disabled state.
     */
    public static Drawable tintDrawable(Context context, int tintList, @DrawableRes int drawableId,
            @AttrRes int colorAttr, @ColorRes int colorId) {
        Resources r = context.getResources();
        // The drawable is mutated so that tinting it does not change other users of the same
        // resource drawable.
        Drawable drawable = r.getDrawable(drawableId).mutate();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);

        ColorStateList list = null;
        // A nonzero tint list wins over both colorAttr and colorId; 0 means that no list is given.
        if (tintList != 0) {
            // If we specify a tint list, just use that.
            list = ContextCompat.getColorStateList(context, tintList);
        } else {
            int[] colors;
            int color;
            if (colorAttr != 0) {
                // Otherwise, if we specified a style attr from which to retrieve a color value,
                // get the color from the theme.
                TypedArray ta = context.obtainStyledAttributes(new int[]{colorAttr});
                // Falls back to 0, a fully transparent color, when the theme does not define the
                // attribute.
                color = ta.getColor(0, 0);
                ta.recycle();
            } else {
                // Finally, just get the color directly from the resource value.
                color = ContextCompat.getColor(context, colorId);
            }
            // Default to 50% alpha for disabled color
            colors = new int[]{color, ColorUtils.setAlphaComponent(color, 128)};
            // The order of states matters: the first matching state set wins, so the enabled color
            // is listed before the disabled one.
            int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, // enabled
                    new int[]{-android.R.attr.state_enabled} // disabled
            };
            list = new ColorStateList(states, colors);
        }

        DrawableCompat.setTintList(drawable, list);

        return drawable;
    }

    /**
     * Returns a {@link android.graphics.drawable.Drawable} for the given drawable resource, tinted
     * with the given tint list, or else with pure white.
     *
     * @param context the context
     * @param tintListId the color state list resource ID
     * @return the tinted drawable
     */
    public static Drawable tintDrawableWithColor(Context context, int tintListId,
            @DrawableRes int drawableId) {
        // A colorAttr of 0 forces the colorId branch, so the tint is white unless a tint list is
        // given.
        return tintDrawable(context, tintListId, drawableId, 0, android.R.color.white);
    }
}

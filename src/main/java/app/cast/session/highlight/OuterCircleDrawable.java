/*
 * Draws one filled circle that covers both a target rect and a text rect. On Lollipop and later
 * the color comes from the theme's colorPrimary with a fixed alpha, and otherwise from a color
 * resource. updateLayout chooses the center and radius, and it reads this drawable's own bounds,
 * so setBounds must come first. draw applies scale and the offsets, while containsPoint tests
 * against the unscaled, unshifted circle.
 */
package app.cast.session.highlight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;
import android.util.TypedValue;

import app.bridge.MathUtils;

import com.google.android.gms.common.util.PlatformVersion;
import com.mobile.bnperks.R;

public final class OuterCircleDrawable extends Drawable {
    public final Rect targetBounds = new Rect();
    public final Rect outerBounds = new Rect();
    public final Paint paint = new Paint();
    /**
     * scale, offsetX and offsetY are public and are read only in draw. They change what is painted
     * but not what containsPoint tests.
     */
    public float scale = 1.0f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public final int centerThreshold;
    public float centerX;
    public float centerY;
    public final int centerHorizontalOffset;
    public float radius;
    public final int outerPadding;

    public OuterCircleDrawable(Context context) {
        TypedValue typedValue = new TypedValue();
        if (PlatformVersion.isAtLeastLollipop()) {
            context.getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
            this.setColor(ColorUtils.setAlphaComponent(typedValue.data, 244));
        } else {
            this.setColor(context.getResources().getColor(R.color.cast_libraries_material_featurehighlight_outer_highlight_default_color));
        }
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        Resources resource = context.getResources();
        this.centerThreshold = resource.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_center_threshold);
        this.centerHorizontalOffset = resource.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_center_horizontal_offset);
        this.outerPadding = resource.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_outer_padding);
    }

    // Distance from the point to the farthest corner of the rect, rounded up.
    public static float maxCornerDistance(float x, float y, Rect rect) {
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        float topLeft = MathUtils.distance(x, y, left, top);
        float topRight = MathUtils.distance(x, y, right, top);
        float bottomRight = MathUtils.distance(x, y, right, bottom);
        float bottomLeft = MathUtils.distance(x, y, left, bottom);
        // The nested comparisons pick the largest of the four distances. On a tie, a later
        // candidate with the same value wins, so the result does not change. Example: distances
        // 14.1, 22.4, 36.1 and 31.6 select 36.1, and rounding up returns 37.
        return (float)Math.ceil(topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft ? topLeft : (topRight > bottomRight && topRight > bottomLeft ? topRight : (bottomRight > bottomLeft ? bottomRight : bottomLeft)));
    }

    @ColorInt
    public final int getColor() {
        return this.paint.getColor();
    }

    public final void setColor(@ColorInt int color) {
        this.paint.setColor(color);
        this.paint.getAlpha();
        invalidateSelf();
    }

    public final void updateLayout(Rect target, Rect textBounds) {
        this.targetBounds.set(target);
        this.outerBounds.set(textBounds);
        float targetCenterX = target.exactCenterX();
        float targetCenterY = target.exactCenterY();
        Rect bounds = this.getBounds();

        // Near the top or bottom edge, the circle centers on the target. Otherwise it centers on
        // the text bounds, shifted horizontally away from the target's side, toward the wider one.
        if (Math.min(targetCenterY - (float) bounds.top, (float) bounds.bottom - targetCenterY) < (float) this.centerThreshold) {
            this.centerX = targetCenterX;
            this.centerY = targetCenterY;
        } else {
            // A target exactly at the horizontal center counts as left, so the center shifts right
            // by centerHorizontalOffset.
            boolean targetLeftOfCenter = targetCenterX <= bounds.exactCenterX();
            this.centerX = targetLeftOfCenter ? textBounds.exactCenterX() + (float) this.centerHorizontalOffset : textBounds.exactCenterX() - (float) this.centerHorizontalOffset;
            this.centerY = textBounds.exactCenterY();
        }

        // The radius reaches the farthest corner of either rect, measured from the chosen center,
        // plus outerPadding.
        this.radius = (float) this.outerPadding + Math.max(maxCornerDistance(this.centerX, this.centerY, target), maxCornerDistance(this.centerX, this.centerY, textBounds));
        this.invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawCircle(this.centerX + this.offsetX, this.centerY + this.offsetY, this.radius * this.scale, this.paint);
    }

    public final boolean containsPoint(float x, float y) {
        // The test is strict and uses the stored radius without scale, so a point exactly on the
        // edge counts as outside.
        return MathUtils.distance(x, y, this.centerX, this.centerY) < this.radius;
    }

    @Override
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

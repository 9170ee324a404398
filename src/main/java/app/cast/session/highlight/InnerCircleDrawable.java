/*
 * Draws a white circle over a target rect with an optional pulse circle under it. updateBounds
 * sets the center and a radius of at least innerRadius. draw then scales that radius by scale for
 * the main circle and by pulseScale for the pulse. The pulse alpha comes from pulseOpacity. Until
 * updateBounds runs, radius and center are 0, so draw renders nothing visible.
 */
package app.cast.session.highlight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.mobile.bnperks.R;

public final class InnerCircleDrawable extends Drawable {
    public final Paint circlePaint = new Paint();
    public final Rect bounds = new Rect();
    public float scale = 1.0f;
    public final int innerRadius;
    public float radius;
    public float centerX;
    public float centerY;
    public final int pulseBaseAlpha;
    public final Paint pulsePaint = new Paint();
    /**
     * pulseScale and pulseOpacity start at 0, so no pulse is drawn until pulseOpacity is set above
     * 0.
     */
    public float pulseScale;
    public float pulseOpacity;

    public InnerCircleDrawable(Context context) {
        Resources resources = context.getResources();
        this.innerRadius = resources.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_inner_radius);
        this.pulseBaseAlpha = resources.getInteger(R.integer.cast_libraries_material_featurehighlight_pulse_base_alpha);
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.pulsePaint.setAntiAlias(true);
        this.pulsePaint.setStyle(Paint.Style.FILL);
        this.circlePaint.setColor(Color.WHITE);
        this.pulsePaint.setColor(Color.WHITE);
        invalidateSelf();
    }

    public final void updateBounds(Rect bounds) {
        this.bounds.set(bounds);
        this.centerX = this.bounds.exactCenterX();
        this.centerY = this.bounds.exactCenterY();
        // Example: innerRadius 24 and bounds 20 by 60 give max(24, max(10, 30)), which is 30.
        this.radius = Math.max(this.innerRadius, Math.max(((float) this.bounds.width()) / 2.0f, ((float) this.bounds.height()) / 2.0f));
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The pulse is drawn before the main circle, so it sits underneath.
        if (this.pulseOpacity > 0.0f) {
            float pulseRadius = this.radius * this.pulseScale;
            // The base alpha is scaled by the opacity and truncated: base 100 at opacity 0.5 gives
            // 50.
            this.pulsePaint.setAlpha((int) (((float) this.pulseBaseAlpha) * this.pulseOpacity));
            canvas.drawCircle(this.centerX, this.centerY, pulseRadius, this.pulsePaint);
        }
        canvas.drawCircle(this.centerX, this.centerY, this.radius * this.scale, this.circlePaint);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Only the main circle's paint is affected. The pulse paint gets its alpha recomputed in
        // each draw.
        this.circlePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // The color filter likewise applies to the main circle only.
        this.circlePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

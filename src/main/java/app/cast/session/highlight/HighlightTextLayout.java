/*
 * Lays out a text view next to a target rect inside a domain rect. It puts the text below a target
 * in the upper half and above one in the lower half. It measures the text to fit the space on that
 * side, works out a clamped left edge, lays the view out, and copies the result into viewBounds.
 * It then forwards the target and those bounds to the objects from f() and g(). All sizes are read
 * once, from resources, in the constructor.
 */
package app.cast.session.highlight;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;
import com.mobile.bnperks.R;

import com.google.android.gms.cast.framework.internal.featurehighlight.zza;

public final class HighlightTextLayout {
    public final Rect viewBounds = new Rect();
    public final int maxTextWidth;
    public final int innerMargin;
    public final int horizontalOffset;
    public final zza highlight;
    public final int innerRadius;

    public HighlightTextLayout(zza highlightView) {
        Preconditions.checkNotNull(highlightView);
        this.highlight = highlightView;
        Resources resources = this.highlight.getResources();
        this.innerRadius = resources.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_inner_radius);
        // getDimensionPixelOffset truncates the margin to whole pixels, while the other three use
        // getDimensionPixelSize, which rounds.
        this.innerMargin = resources.getDimensionPixelOffset(R.dimen.cast_libraries_material_featurehighlight_inner_margin);
        this.maxTextWidth = resources.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_text_max_width);
        this.horizontalOffset = resources.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_text_horizontal_offset);
    }

    // Centers the text on the target, shifted toward the wider side, and clamps it inside the domain.
    public final int computeHorizontalPosition(View textView, int domainMin, int domainMax, int textWidth, int centerX) {
        ViewGroup.MarginLayoutParams textMargins = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        // Example: domain 0 to 1000, centerX 300, textWidth 200, horizontalOffset 20, margins 10.
        // Here x starts at 200, the left side is the narrower one so x becomes 220, and both
        // clamps pass, giving 220. The left clamp is tested first, so text wider than the domain
        // ends up pinned to the left.
        int x = centerX - textWidth / 2;
        if (centerX - domainMin <= domainMax - centerX) {
            x += this.horizontalOffset;
        } else {
            x -= this.horizontalOffset;
        }
        if (x - textMargins.leftMargin < domainMin) {
            return domainMin + textMargins.leftMargin;
        }
        if (x + textWidth + textMargins.rightMargin > domainMax) {
            return domainMax - textWidth - textMargins.rightMargin;
        }
        return x;
    }

    public final void layoutText(Rect target, Rect domain) {
        View textContainer = this.highlight.e();
        if (target.isEmpty() || domain.isEmpty()) {
            // With an empty target or domain the text collapses to a zero rect at the origin, and
            // that empty rect is still passed on below.
            textContainer.layout(0, 0, 0, 0);
        } else {
            int centerY = target.centerY();
            int centerX = target.centerX();
            // A target in the upper half of the domain puts the text below it, and one in the lower
            // half puts it above.
            boolean aboveView = centerY < domain.centerY();
            // This is the vertical clearance from the target's center: half of either its height
            // or twice innerRadius, whichever is larger. With innerRadius 24 and target height 30
            // it is 24, so centerY 100 with innerMargin 8 gives textTop 132.
            int max = Math.max(this.innerRadius * 2, target.height()) / 2;
            if (aboveView) {
                int textTop = (centerY + max) + this.innerMargin;
                // The height cap is the space from textTop down to the bottom of the domain.
                measureText(textContainer, domain.width(), domain.bottom - textTop);
                centerX = computeHorizontalPosition(textContainer, domain.left, domain.right, textContainer.getMeasuredWidth(), centerX);
                textContainer.layout(centerX, textTop, centerX + textContainer.getMeasuredWidth(), textTop + textContainer.getMeasuredHeight());
            } else {
                int textBottom = (centerY - max) - this.innerMargin;
                measureText(textContainer, domain.width(), textBottom - domain.top);
                // centerY is reused here to hold the left edge. The text's bottom is then pinned
                // at textBottom and its top follows from the measured height.
                centerY = computeHorizontalPosition(textContainer, domain.left, domain.right, textContainer.getMeasuredWidth(), centerX);
                textContainer.layout(centerY, textBottom - textContainer.getMeasuredHeight(), centerY + textContainer.getMeasuredWidth(), textBottom);
            }
        }
        // viewBounds is a reused rect, overwritten by each call.
        this.viewBounds.set(textContainer.getLeft(), textContainer.getTop(), textContainer.getRight(), textContainer.getBottom());
        this.highlight.f().updateLayout(target, this.viewBounds);
        this.highlight.g().updateBounds(target);
    }

    public final void measureText(View view, int availableWidth, int availableHeight) {
        // Example: available width 1000, margins 10 and 10, maxTextWidth 300. The exact width is
        // then 300.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The width is exactly min(space minus margins, maxTextWidth), and the height is at most
        // the space left beside the target.
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.min(availableWidth - marginLayoutParams.leftMargin - marginLayoutParams.rightMargin, this.maxTextWidth), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.AT_MOST));
    }
}

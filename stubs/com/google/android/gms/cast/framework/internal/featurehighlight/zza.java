// Stand-in for the Play Services Cast feature-highlight view (play-services-cast-framework is served
// only in AndroidX builds): an overlay that draws the app's outer and inner circle drawables around a
// target, places its text with the app's HighlightTextLayout and hands taps to the app's
// HighlightTapListener. The shrunk member names are the ones the app's code calls.
package com.google.android.gms.cast.framework.internal.featurehighlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.cast.session.highlight.Dismissible;
import app.cast.session.highlight.HighlightTapListener;
import app.cast.session.highlight.HighlightTextLayout;
import app.cast.session.highlight.InnerCircleDrawable;
import app.cast.session.highlight.OuterCircleDrawable;

public class zza extends FrameLayout {
    private final Rect target = new Rect();
    private final View text;
    private final Dismissible callback;
    private final OuterCircleDrawable outer;
    private final InnerCircleDrawable inner;
    private final HighlightTextLayout textLayout;
    private final GestureDetector gestureDetector;

    public zza(Context context, View text, Rect target, Dismissible callback) {
        super(context);
        setWillNotDraw(false);
        this.text = text;
        this.target.set(target);
        this.callback = callback;
        addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        outer = new OuterCircleDrawable(context);
        inner = new InnerCircleDrawable(context);
        textLayout = new HighlightTextLayout(this);
        gestureDetector = new GestureDetector(context, new HighlightTapListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        outer.setBounds(0, 0, right - left, bottom - top);
        inner.setBounds(0, 0, right - left, bottom - top);
        textLayout.layoutText(target, new Rect(0, 0, right - left, bottom - top));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        outer.draw(canvas);
        inner.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** The text view. */
    public View e() {
        return text;
    }

    /** The outer circle. */
    public OuterCircleDrawable f() {
        return outer;
    }

    /** The inner circle. */
    public InnerCircleDrawable g() {
        return inner;
    }

    /** The outer circle. */
    public static OuterCircleDrawable a(zza view) {
        return view.outer;
    }

    /** Whether the point is on the target. */
    public static boolean b(zza view, float x, float y) {
        return view.target.contains(Math.round(x), Math.round(y));
    }

    /** What dismisses the highlight. */
    public static Dismissible c(zza view) {
        return view.callback;
    }
}

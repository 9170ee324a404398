/*
 * ImageView used as a loading spinner: startSpin attaches an endlessly repeating rotation built by
 * createRotationAnimation, and stopSpin removes it with clearAnimation.
 */
package com.mobile.bnperks.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class LoaderImageView extends ImageView {

    public LoaderImageView(Context context) {
        super(context);
    }

    public LoaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final RotateAnimation createRotationAnimation(){
        // Turns 0 to 180 degrees around the view's centre (0.5 of its own width and height); in
        // the default restart mode each repeat jumps back to 0.
        final RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Each 700 ms half-turn starts slow and speeds up.
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(700);
        return rotateAnimation;
    }

    public void startSpin(){
        // A new animation is built on each call and replaces any one already running.
        startAnimation(createRotationAnimation());
    }

    /**
     * Stops the rotation started by startSpin and clears it.
     */
    public void stopSpin(){
        clearAnimation();
    }


}

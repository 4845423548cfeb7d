/*
 * Per-frame listener that copies one animated value into a view's horizontal and vertical scale,
 * keeping its aspect ratio and leaving alpha alone.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Class for updating scale of view on animating action panel
 */
class ViewScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MainActionPanel panel;
    final View view;

    ViewScaleUpdateListener(MainActionPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Requires a float animator; an int animator makes this cast throw.
        float value = (float) animation.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }

}

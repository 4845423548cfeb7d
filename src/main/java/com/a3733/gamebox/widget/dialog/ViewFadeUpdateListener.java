/*
 * Per-frame listener that drives a view's alpha and both scale axes from one animated value. For
 * example, 0.5 gives half opacity at half size.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Class for updating fading view alpha and scale
 */
class ViewFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MainActionPanel panel;
    final View view;

    ViewFadeUpdateListener(MainActionPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does, or this cast
        // throws.
        float value = (float) animation.getAnimatedValue();
        view.setAlpha(value);
        view.setScaleX(value);
        view.setScaleY(value);
    }

}

/*
 * Per-frame update that applies the animated value to both scale axes of one view, so it grows or
 * shrinks evenly. The animator must produce Float values or the cast fails.
 */
package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;
import android.view.View;

class ScaleAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ScaleAnimRadioGroup group;
    final View view;

    ScaleAnimUpdateListener(ScaleAnimRadioGroup group, View view) {
        this.group = group;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }
}

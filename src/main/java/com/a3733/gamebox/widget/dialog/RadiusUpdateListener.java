package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;

/**
 * Shrinks the reveal circle of the action panel while it hides.
 */
class RadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MainActionPanel panel;

    RadiusUpdateListener(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        panel.radius = (float) animation.getAnimatedValue();
        panel.invalidate();
    }
}

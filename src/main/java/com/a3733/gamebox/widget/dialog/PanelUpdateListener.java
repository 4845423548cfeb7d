package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;

/**
 * Applies the animated value to the panel and redraws it
 */
class PanelUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MainActionPanel panel;

    PanelUpdateListener(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        panel.radius = (float) animation.getAnimatedValue();
        panel.invalidate();
    }

}

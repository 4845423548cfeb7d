package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;

/**
 * Moves the float icon horizontally while it slides to the edge.
 */
class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final FloatIconService icon;

    AnimationUpdateListener(FloatIconService icon) {
        this.icon = icon;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        icon.layoutParams.leftMargin = (int) (float) animation.getAnimatedValue();
        icon.requestLayout();
    }
}

package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Ends the edge slide of the float icon: a finished slide lands exactly on the edge, and the
 * animator is dropped either way.
 */
class AnimationEndListener extends AnimatorListenerAdapter {

    final FloatIconService icon;
    private boolean cancelled;

    AnimationEndListener(FloatIconService icon) {
        this.icon = icon;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled && animation instanceof ValueAnimator) {
            Object end = ((ValueAnimator) animation).getAnimatedValue();
            if (end instanceof Float) {
                icon.layoutParams.leftMargin = (int) (float) (Float) end;
                icon.requestLayout();
            }
        }
        if (icon.edgeAnimator == animation) {
            icon.edgeAnimator = null;
        }
    }
}

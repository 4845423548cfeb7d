/*
 * Listens to the action panel's animator. When it finishes, it drops the panel's animator
 * reference and shows the recycle guide over the panel's recycle item. The other callbacks do
 * nothing.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.Animator;
import android.app.Activity;

import com.a3733.gamebox.widget.guideview.RecycleGuideView;

/**
 * Shows the recycle guide view when the panel animation ends
 */
class GuideAnimatorListener implements Animator.AnimatorListener {
    final MainActionPanel panel;

    GuideAnimatorListener(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.animator = null;
        // The panel's context must be an Activity, or this cast throws.
        RecycleGuideView.show((Activity) panel.getContext(), panel.itemRecycle);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}

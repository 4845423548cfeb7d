/*
 * Animator listener for a PipeImageView. When the animation ends, it notifies the view's optional
 * animationListener through onCancel and then clears the view's animator reference.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;

class PipeAnimatorListener implements Animator.AnimatorListener {
    final PipeImageView view;

    PipeAnimatorListener(PipeImageView view) {
        this.view = view;
    }

    /**
     * Start, cancel and repeat events need no handling; only the end of the animation matters.
     */
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.animationListener != null) {
            view.animationListener.onCancel();
        }
        view.animator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

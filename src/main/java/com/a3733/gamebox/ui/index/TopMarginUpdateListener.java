/*
 * Each animated value becomes the top margin in the held layout params. The pager is then laid out
 * again so the new margin shows.
 */
package com.a3733.gamebox.ui.index;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

/**
 * Moves the new-game pager of TabNewGameIndexFragment along an expand or collapse animation.
 */
class TopMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final TabNewGameIndexFragment fragment;
    final FrameLayout.LayoutParams params;

    TopMarginUpdateListener(TabNewGameIndexFragment fragment, FrameLayout.LayoutParams params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        params.topMargin = (int) value;
        fragment.viewPager.requestLayout();
        // The rate is the margin divided by maxTopMargin: with a max of 400 px, a value of 100
        // gives 0.25. With a max of 0 or less, no rate is sent.
        if (fragment.slideChangeListener != null && fragment.maxTopMargin > 0) {
            fragment.slideChangeListener.onSlide(value / fragment.maxTopMargin);
        }
    }
}

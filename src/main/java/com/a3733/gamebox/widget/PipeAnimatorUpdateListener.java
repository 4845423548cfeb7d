/*
 * Per-frame update for a PipeImageView: it copies the animated value into radius, fades the view
 * in proportion and redraws.
 */
package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;

class PipeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PipeImageView view;

    PipeAnimatorUpdateListener(PipeImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.radius = (float) animation.getAnimatedValue();
        // Alpha is radius over maxRadius, so 30 of 60 gives 0.5. The animator must produce Float
        // values or the cast above fails.
        view.setAlpha(view.radius / view.maxRadius);
        view.invalidate();
    }
}

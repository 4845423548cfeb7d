/*
 * Only the end callback does anything; the start and repeat callbacks are empty, so the layout
 * stays on screen while the fade plays.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the size filter once its mask has faded out.
 */
class FilterAnimationListener implements Animation.AnimationListener {

    final GameSizeFilterLayout layout;

    FilterAnimationListener(GameSizeFilterLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the closed filter takes no space in its parent.
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

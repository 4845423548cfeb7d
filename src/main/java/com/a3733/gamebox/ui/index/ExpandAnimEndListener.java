/*
 * Bridges an animator's end to a Runnable given by the caller; a null Runnable makes the end do
 * nothing.
 */
package com.a3733.gamebox.ui.index;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the caller's follow-up once the new-game pager has finished sliding.
 */
class ExpandAnimEndListener extends AnimatorListenerAdapter {

    final TabNewGameIndexFragment fragment;
    final Runnable endCallback;

    ExpandAnimEndListener(TabNewGameIndexFragment fragment, Runnable endCallback) {
        this.fragment = fragment;
        this.endCallback = endCallback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // On Android a cancelled animator also reports onAnimationEnd, so the follow-up runs after
        // a cancel too.
        if (endCallback != null) {
            endCallback.run();
        }
    }
}

/*
 * Follows GameDetailActivity's shared-element transition through its transitioning flag. When the
 * transition ends, it shows the top background if topBgBitmap is already set.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.TargetApi;
import android.transition.Transition;

/**
 * Shared-element enter transition of GameDetailActivity. When it ends the top background is
 * revealed, if its image has already arrived.
 */
@TargetApi(19)
class SharedElementTransitionListener implements Transition.TransitionListener {

    final GameDetailActivity activity;

    SharedElementTransitionListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // The flag stays true until the transition ends or is cancelled.
        activity.transitioning = true;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.transitioning = false;
        // Removed on both end and cancel, so it acts once per transition.
        transition.removeListener(this);
        // If the bitmap is still null here, this reveal is skipped.
        if (activity.topBgBitmap != null) {
            activity.showTopBackground();
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        // Cancel only clears the flag; the background is not revealed here.
        activity.transitioning = false;
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}

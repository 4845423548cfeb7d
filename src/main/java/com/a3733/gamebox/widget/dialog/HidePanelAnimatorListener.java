/*
 * Finishes a MainActionPanel hide animation: it clears the panel's running animator, sets the
 * panel to GONE, and then runs an optional follow-up action.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.Animator;
import android.view.View;

class HidePanelAnimatorListener implements Animator.AnimatorListener {

    final MainActionPanel panel;
    final Runnable onEnd;

    HidePanelAnimatorListener(MainActionPanel panel, Runnable onEnd) {
        this.panel = panel;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clears the panel's animator reference so the panel no longer sees an animation in
        // progress.
        panel.animator = null;
        panel.setVisibility(View.GONE);
        // The follow-up is optional, so a null onEnd just hides the panel.
        if (onEnd != null) {
            onEnd.run();
        }
    }

    /**
     * Animator.cancel also calls onAnimationEnd afterwards, so a cancelled hide still reaches the
     * cleanup above.
     */
    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}

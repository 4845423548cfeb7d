/*
 * Completes SelectServerPanel's hide animation by clearing its hiding flag and then setting the
 * panel to GONE.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.view.animation.Animation;

class SelectServerAnimationListener implements Animation.AnimationListener {

    final SelectServerPanel panel;

    SelectServerAnimationListener(SelectServerPanel panel) {
        this.panel = panel;
    }


    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing the flag when the animation ends marks the panel as no longer mid-hide. The
        // flag stays set until this point.
        panel.hiding = false;
        panel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

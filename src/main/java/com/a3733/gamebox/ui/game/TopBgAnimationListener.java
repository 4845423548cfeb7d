package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.widget.ConfirmCallback;

/**
 * End of the top background reveal on GameDetailActivity: the dark mask goes over the image so
 * the header text stays readable.
 */
class TopBgAnimationListener implements ConfirmCallback {

    final GameDetailActivity activity;

    TopBgAnimationListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.topBgMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel() {
    }
}

package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.user.GambleActivity;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * Runs after the panel has hidden: opens the gold gamble screen.
 */
class GambleRunnable implements Runnable {

    final MainActionPanel panel;

    GambleRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtils.startActivity(panel.getContext(), GambleActivity.class);
    }
}

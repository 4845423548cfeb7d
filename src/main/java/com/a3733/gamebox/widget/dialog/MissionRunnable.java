package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.user.MissionActivity;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * Runs after the panel has hidden: opens the mission centre.
 */
class MissionRunnable implements Runnable {

    final MainActionPanel panel;

    MissionRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtils.startActivity(panel.getContext(), MissionActivity.class);
    }
}

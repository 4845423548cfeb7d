package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.MainServerActivity;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * Runs after the panel has hidden: opens the server schedule (开服表).
 */
class ServerRunnable implements Runnable {

    final MainActionPanel panel;

    ServerRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtils.startActivity(panel.getContext(), MainServerActivity.class);
    }
}

package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * Runs after the panel has hidden: opens the game-transfer (zhuanyou) screen.
 */
class TransformRunnable implements Runnable {

    final MainActionPanel panel;

    TransformRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtils.startActivity(panel.getContext(), ZhuanyouMainActivity.class);
    }
}

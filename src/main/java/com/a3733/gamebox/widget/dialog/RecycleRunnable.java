package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * Runs after the panel has hidden: opens the sub-account recycle screen.
 */
class RecycleRunnable implements Runnable {

    final MainActionPanel panel;

    RecycleRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtils.startActivity(panel.getContext(), XiaoHaoRecycleActivity.class);
    }
}

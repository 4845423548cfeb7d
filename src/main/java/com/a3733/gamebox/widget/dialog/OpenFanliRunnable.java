/*
 * Starts FanliMainActivity from the MainActionPanel's context. Because it is a Runnable, the
 * launch can be deferred, for example as the onEnd step after the panel's hide animation.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.fanli.FanliMainActivity;

import cn.melsavio.libraries.util.ActivityUtils;

class OpenFanliRunnable implements Runnable {

    final MainActionPanel panel;

    OpenFanliRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtils.startActivity(panel.getContext(), FanliMainActivity.class);
    }
}

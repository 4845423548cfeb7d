package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

/**
 * Runs after the panel has hidden: opens the service centre.
 */
class ServiceRunnable implements Runnable {

    final MainActionPanel panel;

    ServiceRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ServiceCenterActivity.start(panel.getContext());
    }
}

/*
 * Click listener whose only action is to hide the MainActionPanel it was built with.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Hides the action panel on click
 */
class PanelHideListener implements View.OnClickListener {
    final MainActionPanel panel;

    PanelHideListener(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.hide();
    }

}

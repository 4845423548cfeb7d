/*
 * Confirm click listener that reports the wheel's selected item to the panel's listener and then
 * hides SelectServerPanel.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

class SelectServerConfirmClickListener implements View.OnClickListener {

    final SelectServerPanel panel;

    SelectServerConfirmClickListener(SelectServerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional, and the panel is hidden whether or not a listener is set.
        if (panel.listener != null) {
            panel.listener.onSelect(panel.wvServer.getSeletedItem());
        }
        panel.hide();
    }
}

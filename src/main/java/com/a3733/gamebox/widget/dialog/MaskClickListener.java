package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Tapping the blurred mask behind the action panel closes the panel.
 */
class MaskClickListener implements View.OnClickListener {

    final MainActionPanel panel;

    MaskClickListener(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.hide();
    }
}

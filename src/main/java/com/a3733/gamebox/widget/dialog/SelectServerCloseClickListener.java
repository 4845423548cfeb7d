/*
 * Click listener that hides SelectServerPanel without reporting a selection to the panel's
 * listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

class SelectServerCloseClickListener implements View.OnClickListener {

    final SelectServerPanel panel;

    SelectServerCloseClickListener(SelectServerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.hide();
    }
}

/*
 * Click listener that hides SelectServerPanel without reporting a selection.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

class SelectServerCancelClickListener implements View.OnClickListener {

    final SelectServerPanel panel;

    SelectServerCancelClickListener(SelectServerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.hide();
    }
}

package com.a3733.gamebox.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Close button of the main action panel (forwards to panel.onClick, which hides it) and of
 * GetQQTipDialog (dismisses the dialog, then notifies its button listener if one is set).
 */
class CloseClickListener extends DebouncingOnClickListener {

    final MainActionPanel_ViewBinding binding;
    final MainActionPanel panel;
    final GetQQTipDialog dialog;

    CloseClickListener(MainActionPanel_ViewBinding binding, MainActionPanel panel) {
        this.binding = binding;
        this.panel = panel;
        this.dialog = null;
    }

    CloseClickListener(GetQQTipDialog dialog) {
        this.binding = null;
        this.panel = null;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        if (panel != null) {
            panel.onClick(view);
            return;
        }
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onButtonClick(view);
        }
    }
}

/*
 * Sends a click on the game-transfer item to MainActionPanel.onClick with the view unchanged; the
 * ButterKnife debouncing base ignores repeat taps until the current frame has passed.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the game-transfer item; forwards to the panel.
 */
class TransformClickListener extends DebouncingOnClickListener {

    final MainActionPanel_ViewBinding binding;
    final MainActionPanel panel;

    TransformClickListener(MainActionPanel_ViewBinding binding, MainActionPanel panel) {
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        panel.onClick(view);
    }
}

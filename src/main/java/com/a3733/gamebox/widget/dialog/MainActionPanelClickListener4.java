/*
 * Butter Knife click listener for a fourth MainActionPanel view that passes each debounced click
 * on to the panel's onClick.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActionPanelClickListener4 extends DebouncingOnClickListener {

    final MainActionPanel_ViewBinding binding;
    final MainActionPanel panel;

    MainActionPanelClickListener4(MainActionPanel_ViewBinding binding, MainActionPanel panel) {
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the panel's onClick decides what
        // happens.
        panel.onClick(view);
    }
}

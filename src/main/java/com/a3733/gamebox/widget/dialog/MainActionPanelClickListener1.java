/*
 * Butter Knife click listener for a MainActionPanel view that forwards each debounced click to the
 * panel's onClick.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActionPanelClickListener1 extends DebouncingOnClickListener {

    final MainActionPanel_ViewBinding binding;
    final MainActionPanel panel;

    MainActionPanelClickListener1(MainActionPanel_ViewBinding binding, MainActionPanel panel) {
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        // The base class drops repeat clicks that arrive before the next main-thread pass, so
        // bursts reach the panel once.
        panel.onClick(view);
    }
}

/*
 * Butter Knife click listener for a third MainActionPanel view that passes each debounced click on
 * to the panel's onClick.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActionPanelClickListener3 extends DebouncingOnClickListener {

    final MainActionPanel_ViewBinding binding;
    final MainActionPanel panel;

    MainActionPanelClickListener3(MainActionPanel_ViewBinding binding, MainActionPanel panel) {
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        // Repeat clicks that arrive before the next main-thread pass are dropped by the base
        // class.
        panel.onClick(view);
    }
}

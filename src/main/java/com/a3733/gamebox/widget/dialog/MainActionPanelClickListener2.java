/*
 * Butter Knife click listener for a second MainActionPanel view that forwards each debounced click
 * to the panel's shared onClick.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActionPanelClickListener2 extends DebouncingOnClickListener {

    final MainActionPanel_ViewBinding binding;
    final MainActionPanel panel;

    MainActionPanelClickListener2(MainActionPanel_ViewBinding binding, MainActionPanel panel) {
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        // The panel receives the clicked view, so its onClick can branch on which view was
        // pressed.
        panel.onClick(view);
    }
}

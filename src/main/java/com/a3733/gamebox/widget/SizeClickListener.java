/*
 * DebouncingOnClickListener drops rapid repeat taps and calls doClick for the rest, which hands
 * the tapped view to the panel's onClick.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the size button; forwards to the panel.
 */
class SizeClickListener extends DebouncingOnClickListener {

    final CategoryPanel_ViewBinding binding;
    final CategoryPanel panel;

    SizeClickListener(CategoryPanel_ViewBinding binding, CategoryPanel panel) {
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        panel.onClick(view);
    }
}

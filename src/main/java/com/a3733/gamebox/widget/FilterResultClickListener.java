package com.a3733.gamebox.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the filter summary; forwards to the panel (shows all rows).
 */
class FilterResultClickListener extends DebouncingOnClickListener {

    final CategoryPanel_ViewBinding binding;
    final CategoryPanel panel;

    FilterResultClickListener(CategoryPanel_ViewBinding binding, CategoryPanel panel) {
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        panel.onClick(view);
    }
}

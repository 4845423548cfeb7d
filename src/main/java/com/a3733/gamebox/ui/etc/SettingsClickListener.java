/*
 * Debounced click handler for the settings screen. Repeat clicks in quick succession are dropped,
 * and each accepted click passes the clicked view to the activity's onClick.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsClickListener extends DebouncingOnClickListener {

    final SettingsActivity_ViewBinding binding;
    final SettingsActivity activity;

    SettingsClickListener(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click binding that forwards each accepted click to SettingsNotificationActivity's onClick.
 */
class DndClickListener extends DebouncingOnClickListener {
    final SettingsNotificationActivity_ViewBinding binding;
    final SettingsNotificationActivity target;

    DndClickListener(SettingsNotificationActivity_ViewBinding binding, SettingsNotificationActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick();
    }
}

/*
 * Debounced click handler for the notification settings screen. The ButterKnife base class drops
 * rapid repeat clicks, and each accepted click calls the activity's no-argument onClick without
 * passing the view.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotificationClickListener extends DebouncingOnClickListener {

    final SettingsNotificationActivity_ViewBinding binding;
    final SettingsNotificationActivity activity;

    NotificationClickListener(SettingsNotificationActivity_ViewBinding binding, SettingsNotificationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}

/*
 * Handles the notification switch. It saves the enabled state through LaunchManager, then shows
 * both do-not-disturb controls when on and hides them when off.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.CompoundButton;

import com.a3733.gamebox.manager.LaunchManager;

class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsNotificationActivity activity;

    NotificationSwitchListener(SettingsNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LaunchManager.getInstance().setNotificationEnabled(activity.context, isChecked);
        // GONE rather than INVISIBLE, so the hidden controls take no layout space.
        activity.itemDND.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        activity.btnDND.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}

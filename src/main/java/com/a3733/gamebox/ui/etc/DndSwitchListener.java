/*
 * Handles the do-not-disturb switch. It saves the new state to app settings, enables or disables
 * the related button to match, and asks the activity to refresh its text.
 */
package com.a3733.gamebox.ui.etc;

import android.widget.CompoundButton;

import com.a3733.gamebox.helper.AppSettings;

class DndSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsNotificationActivity activity;

    DndSwitchListener(SettingsNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.getInstance().setNotificationDndEnable(isChecked);
        activity.btnDND.setEnabled(isChecked);
        activity.refreshDndText();
    }
}

/*
 * Switch listener that writes the checked state to the AppSettings auto-delete-APK flag on every
 * change; no view is updated here.
 */
package com.a3733.gamebox.ui.etc;

import android.widget.CompoundButton;

import com.a3733.gamebox.helper.AppSettings;

class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    SettingsToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.getInstance().setAutoDelApk(isChecked);
    }
}

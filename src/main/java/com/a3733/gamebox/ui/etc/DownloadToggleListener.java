/*
 * Handles the Wi-Fi-only download switch in SettingsActivity: it saves the new state to
 * AppSettings, then may pause all running downloads.
 */
package com.a3733.gamebox.ui.etc;

import android.widget.CompoundButton;

import cn.melsavio.libraries.util.NetworkUtils;

import com.a3733.gamebox.download.DownloadController;
import com.a3733.gamebox.helper.AppSettings;

class DownloadToggleListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    DownloadToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is saved before the network check, so it is kept even when no pause is needed;
        // unchecking the switch only saves and resumes nothing.
        AppSettings.getInstance().setOnlyWifiDownload(isChecked);
        // Pause running downloads when the restriction is turned on off Wi-Fi
        if (isChecked && !NetworkUtils.isWifi(activity.context))
            DownloadController.getInstance().pauseAll();
    }
}

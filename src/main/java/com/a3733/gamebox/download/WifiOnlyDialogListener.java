package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.a3733.gamebox.ui.etc.SettingsActivity;

/**
 * Confirms the "wifi only" notice by opening the settings screen, where the option can be turned
 * off.
 */
class WifiOnlyDialogListener implements DialogInterface.OnClickListener {

    final DownloadController controller;
    final Activity activity;

    WifiOnlyDialogListener(DownloadController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}

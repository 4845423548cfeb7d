package com.a3733.gamebox.ui;

import android.content.DialogInterface;
import android.view.View;

import com.a3733.gamebox.helper.UserManager;

/**
 * Confirm button of the logout dialog on SettingsActivity: logs out and hides the logout button.
 */
class LogoutListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    LogoutListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserManager.getInstance().logout(activity, null);
        activity.btnLogout.setVisibility(View.GONE);
    }
}

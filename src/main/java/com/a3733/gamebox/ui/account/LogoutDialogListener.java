/*
 * Click listener for the logout confirmation: it records a "logout" analytics event, then asks
 * UserManager to log out with a LogoutCallback that finishes the profile screen on success.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;

import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.helper.UserManager;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final LogoutClickConsumer parent;

    LogoutDialogListener(LogoutClickConsumer p) {
        parent = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AnalyticsManager.getInstance().onEvent(parent.activity.context, "logout");
        UserManager.getInstance().logout(parent.activity.context,
                new LogoutCallback(this));
    }
}

/*
 * Saves the remember-password checkbox state to app settings.
 */
package com.a3733.gamebox.ui.account;

import android.widget.CompoundButton;

import com.a3733.gamebox.helper.AppSettings;

class LoginRememberCheckListener implements CompoundButton.OnCheckedChangeListener {

    final LoginActivity activity;

    LoginRememberCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The setting is written on every toggle, not at login time.
        AppSettings.getInstance().setSavePassword(isChecked);
    }
}

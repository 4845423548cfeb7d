package com.a3733.gamebox.ui.user;

import android.widget.CompoundButton;

import com.a3733.gamebox.magic.NetworkSettings;

/**
 * "Remember password" box: the choice is kept for the next login; unticking also forgets the
 * stored password.
 */
class SavePasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final LoginActivity activity;

    SavePasswordCheckedListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NetworkSettings.getInstance().setSavePassword(isChecked);
        if (!isChecked) {
            NetworkSettings.getInstance().setPassword(null);
        }
    }
}

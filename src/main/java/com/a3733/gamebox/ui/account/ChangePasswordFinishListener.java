/*
 * Closes the password screen once logout has finished, through the activity held by the owning
 * callback.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.manager.LogoutCallback;

class ChangePasswordFinishListener implements LogoutCallback {

    final ChangePasswordCallback callback;

    ChangePasswordFinishListener(ChangePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDone() {
        callback.activity.finish();
    }

}

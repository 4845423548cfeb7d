/*
 * Used by reportError for codes -2 and -3: once logout is done, it asks the original callback, if
 * any, to start a login.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import com.a3733.gamebox.manager.LogoutCallback;

class LoginRetryCallback implements LogoutCallback {

    final Activity activity;
    final ApiCallback callback;

    LoginRetryCallback(Activity activity, ApiCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onDone() {
        if (callback != null) {
            callback.onLoginRequired(activity);
        }
    }
}

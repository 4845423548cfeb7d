/*
 * Shows the soft keyboard on the username field; it is a `Runnable`, so it can be posted to run
 * later.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.KeyboardUtils;

class LoginKeyboardRunnable implements Runnable {

    final LoginActivity activity;

    LoginKeyboardRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(activity.context, activity.etUsername);
    }
}

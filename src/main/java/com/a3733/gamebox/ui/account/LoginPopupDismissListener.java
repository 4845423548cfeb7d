/*
 * Turns the background shadow off when the account selector popup closes.
 */
package com.a3733.gamebox.ui.account;

import android.widget.PopupWindow;

class LoginPopupDismissListener implements PopupWindow.OnDismissListener {

    final LoginActivity activity;

    LoginPopupDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // This undoes the shadow that `LoginPopupOpenListener` turns on when the popup's view is
        // created.
        activity.setDialogShadow(false);
    }

}

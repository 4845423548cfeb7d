/*
 * Dismisses the trade login-tip dialog on click, with no callback and without opening the service
 * centre.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Closes the login-tip dialog.
 */
class LoginTipCloseListener implements View.OnClickListener {

    final TradeLoginTipDialog dialog;

    LoginTipCloseListener(TradeLoginTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

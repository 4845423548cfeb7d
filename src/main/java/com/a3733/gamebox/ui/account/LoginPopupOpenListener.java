package com.a3733.gamebox.ui.account;

import android.view.View;

import cn.melsavio.libraries.util.PopupCallback;

class LoginPopupOpenListener implements PopupCallback {

    final LoginActivity activity;

    LoginPopupOpenListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the account selector for the clicked view and turns on the background shadow. The item
     * index is ignored.
     */
    @Override
    public void onItemClick(View view, int item) {
        activity.showUserSelector(view);
        activity.setDialogShadow(true);
    }

}

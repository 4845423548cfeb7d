package com.a3733.gamebox.ui.account;

import android.view.View;

import cn.melsavio.libraries.util.PopupCallback;

class LoginPopupOpenListener implements PopupCallback {

    final LoginActivity activity;

    LoginPopupOpenListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Fills the freshly inflated account selector (history list and clear button) and turns on the
     * background shadow. The layout id is not needed.
     */
    @Override
    public void onViewCreated(int layoutResId, View view) {
        activity.setupHistoryPopup(view);
        activity.setDialogShadow(true);
    }

}

/*
 * Each click flips which of the two layouts is visible and relabels btnType to offer the mode that
 * is now hidden.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Switches the register form between username and phone registration.
 */
class RegisterTypeClickConsumer implements Consumer<Object> {

    final RegisterActivity activity;

    RegisterTypeClickConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Any state other than VISIBLE counts as username mode, so a click while the phone layout
        // is hidden shows it and hides the username layout.
        boolean phoneShown = activity.layoutPhone.getVisibility() == View.VISIBLE;
        activity.layoutPhone.setVisibility(phoneShown ? View.GONE : View.VISIBLE);
        activity.layoutUsername.setVisibility(phoneShown ? View.VISIBLE : View.GONE);
        activity.btnType.setText(phoneShown ? "手机号注册" : "用户名注册");
    }
}

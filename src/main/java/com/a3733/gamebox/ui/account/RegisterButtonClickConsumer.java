/*
 * The choice follows the layout the type toggle last made visible: a visible phone layout means
 * phone registration, and any other visibility, GONE or INVISIBLE, means username registration.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Register button: submits the form that is shown.
 */
class RegisterButtonClickConsumer implements Consumer<Object> {

    final RegisterActivity activity;

    RegisterButtonClickConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (activity.layoutPhone.getVisibility() == View.VISIBLE) {
            activity.submitPhoneRegister();
        } else {
            activity.submitUsernameRegister();
        }
    }
}

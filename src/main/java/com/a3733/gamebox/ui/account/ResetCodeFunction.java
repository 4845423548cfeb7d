package com.a3733.gamebox.ui.account;

import android.support.annotation.NonNull;

import com.a3733.gamebox.util.AppTagViewFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Get-code button of the reset screen: needs a phone number, then sends a reset code (flag "3").
 * An empty Observable keeps the countdown from starting.
 */
class ResetCodeFunction implements Function<Object, ObservableSource<Boolean>> {

    final ResetPasswordActivity activity;

    ResetCodeFunction(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull Object ignore) {
        String phone = activity.getInputText(activity.etPhone);
        if (activity.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            activity.etPhone.setError("请输入手机号");
            return Observable.empty();
        }
        AppTagViewFactory.sendCode(activity.context, phone, "3", activity.btnGetCode);
        return Observable.just(true);
    }
}

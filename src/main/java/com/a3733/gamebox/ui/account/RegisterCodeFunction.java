/*
 * Function for the register screen's get-code button: a blank phone field gets an error and emits
 * nothing, while a filled one has AppTagViewFactory.sendCode send a code with flag "2" and emits
 * true.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import com.a3733.gamebox.util.AppTagViewFactory;

class RegisterCodeFunction implements Function<Object, ObservableSource<Boolean>> {
    final RegisterActivity activity;

    RegisterCodeFunction(RegisterActivity a) {
        activity = a;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull Object ignore) {
        String phone = activity.getInputText(activity.etPhone);
        if (activity.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            activity.etPhone.setError("请输入手机号");
            return Observable.empty();
        }

        // The flag here is fixed, unlike the bind-phone flow where it depends on the stored phone.
        AppTagViewFactory.sendCode(activity.context, phone, "2", activity.btnGetCode);
        return Observable.just(true);
    }
}

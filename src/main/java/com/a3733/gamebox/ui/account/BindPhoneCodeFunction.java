/*
 * Function given to the bind-phone get-code button: it rejects a blank phone field, otherwise
 * sends a code through AppTagViewFactory.sendCode and emits true.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import com.a3733.gamebox.util.AppTagViewFactory;

class BindPhoneCodeFunction implements Function<Object, ObservableSource<Boolean>> {
    final BindPhoneActivity activity;

    BindPhoneCodeFunction(BindPhoneActivity a) {
        activity = a;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull Object ignore)   {
        String phone = activity.getInputText(activity.etPhone); //输入的手机号
        if (activity.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            activity.etPhone.setError("请输入手机号");
            // An empty Observable emits no item, so a blank number yields nothing downstream.
            return Observable.empty();
        }
        // With no stored phone on the activity the flag is "5"; with one it is "6".
        String flag = activity.isEmpty(activity.phone) ? "5" : "6";
        AppTagViewFactory.sendCode(activity.context, phone, flag, activity.btnGetCode);
        return Observable.just(true);
    }
}

package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

/**
 * OK button of the phone screen: checks the number and the code, then binds, or unbinds when a
 * number is already bound.
 */
class BindClickConsumer implements Consumer<Object> {

    final BindPhoneActivity activity;

    BindClickConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String phone = activity.getInputText(activity.etPhone);
        if (activity.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            activity.etPhone.setError("请输入手机号");
            return;
        }
        String code = activity.getInputText(activity.etSecurityCode);
        if (activity.isEmpty(code)) {
            activity.etSecurityCode.requestFocus();
            activity.etSecurityCode.setError("请输入验证码");
            return;
        }
        if (activity.isEmpty(activity.phone)) {
            activity.bindPhone(phone, code);
        } else {
            activity.unbindPhone(phone, code);
        }
    }
}

package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Commit of the bind-phone dialog: checks phone and code, then binds, or unbinds when the account
 * already has a phone.
 */
class CommitClickConsumer implements Consumer<Object> {

    final BindPhoneDialog dialog;

    CommitClickConsumer(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        String phone = dialog.getString(dialog.edtPhone);
        if (dialog.isEmpty(phone)) {
            dialog.edtPhone.requestFocus();
            dialog.edtPhone.setError("请输入手机号");
            return;
        }
        String code = dialog.getString(dialog.edtCode);
        if (dialog.isEmpty(code)) {
            dialog.edtCode.requestFocus();
            dialog.edtCode.setError("请输入验证码");
            return;
        }
        if (dialog.isEmpty(dialog.phone)) {
            dialog.bindPhone(phone, code);
        } else {
            dialog.unbindPhone(phone, code);
        }
    }
}

package com.a3733.gamebox.widget.dialog;

import android.support.annotation.NonNull;

import com.a3733.gamebox.util.AppTagViewFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * "Get code" of the bind-phone dialog: checks the number, then sends the code for binding ("5")
 * or, when a phone is already bound, for unbinding ("6").
 */
class GetCodeListener implements Function<Object, ObservableSource<Boolean>> {

    final BindPhoneDialog dialog;

    GetCodeListener(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull Object ignore) {
        String phone = dialog.getString(dialog.edtPhone);
        if (dialog.isEmpty(phone)) {
            dialog.edtPhone.requestFocus();
            dialog.edtPhone.setError("请输入手机号");
            return Observable.empty();
        }
        String flag = dialog.isEmpty(dialog.phone) ? "5" : "6";
        AppTagViewFactory.sendCode(dialog.activity, phone, flag, dialog.btnGetCode);
        return Observable.just(true);
    }
}

package com.a3733.gamebox.widget.dialog;

import android.support.annotation.NonNull;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.util.AppTagViewFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * "Get code" of the sell notice: the code goes to the phone bound to the account. Without a bound
 * phone nothing is sent and the countdown does not start.
 */
class TradeSellToKnowCodeCallback implements Function<Object, ObservableSource<Boolean>> {

    /** SMS flow of the sell-account check. */
    static final String SMS_TYPE_TRADE = "7";

    final TradeSellToKnowDialog dialog;

    TradeSellToKnowCodeCallback(TradeSellToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull Object ignore) {
        String phone = UserManager.getInstance().getMobile();
        if (phone == null || phone.isEmpty()) {
            ToastUtils.show(dialog.activity, "请先绑定手机号");
            return Observable.empty();
        }
        AppTagViewFactory.sendCode(dialog.activity, phone, SMS_TYPE_TRADE, dialog.btnGetCode);
        return Observable.just(true);
    }
}

package com.a3733.gamebox.widget.dialog;

import android.support.annotation.NonNull;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.util.AppTagViewFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * "Get code" of the recycle dialog: the code goes to the phone bound to the account. Without a
 * bound phone nothing is sent and the countdown does not start.
 */
class CodeCountdownListener implements Function<Object, ObservableSource<Boolean>> {

    final TradeRecycleDialog dialog;

    CodeCountdownListener(TradeRecycleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public ObservableSource<Boolean> apply(@NonNull Object ignore) {
        String phone = UserManager.getInstance().getMobile();
        if (phone == null || phone.isEmpty()) {
            ToastUtils.show(dialog.activity, "请先绑定手机号");
            return Observable.empty();
        }
        AppTagViewFactory.sendCode(dialog.activity, phone, TradeSellToKnowCodeCallback.SMS_TYPE_TRADE,
                dialog.btnGetCode);
        return Observable.just(true);
    }
}

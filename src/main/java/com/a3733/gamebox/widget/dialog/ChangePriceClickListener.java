package com.a3733.gamebox.widget.dialog;

import android.text.TextUtils;

import cn.melsavio.libraries.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Confirm tap of the change-price dialog (throttled): checks the entered price, then hands it to
 * the callback and closes the dialog.
 */
class ChangePriceClickListener implements Consumer<Object> {

    final TradeChangePriceDialog dialog;

    ChangePriceClickListener(TradeChangePriceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        String price = dialog.etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            dialog.etPrice.requestFocus();
            ToastUtils.show(dialog.getContext(), "请输入价格");
            return;
        }
        dialog.dismiss();
        if (dialog.changePriceCallback != null) {
            dialog.changePriceCallback.userChangePrice(price);
        }
    }
}

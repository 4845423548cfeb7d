package com.a3733.gamebox.widget.dialog;

import android.view.View;

import cn.melsavio.libraries.util.ToastUtils;

/**
 * Confirm of the buy notice: needs the tick box, then closes and lets the buyer go on.
 */
class BuySureClickListener implements View.OnClickListener {

    final TradeBuyToKnowDialog dialog;

    BuySureClickListener(TradeBuyToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!dialog.cbCheck.isChecked()) {
            ToastUtils.show(dialog.getContext(), "请先阅读并勾选购买须知");
            return;
        }
        dialog.dismiss();
        if (dialog.userCheckCallback != null) {
            dialog.userCheckCallback.userCheck();
        }
    }
}

package com.a3733.gamebox.widget.dialog;

import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.util.ToastUtils;

/**
 * Confirm of the sell notice: needs the verification code and the tick box, then closes and lets
 * the seller go on.
 */
class TradeSellToKnowSureListener implements View.OnClickListener {

    final TradeSellToKnowDialog dialog;

    TradeSellToKnowSureListener(TradeSellToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(dialog.getSecurityCode())) {
            dialog.etSecurityCode.requestFocus();
            dialog.etSecurityCode.setError("请输入验证码");
            return;
        }
        if (!dialog.cbCheck.isChecked()) {
            ToastUtils.show(dialog.activity, "请先阅读并勾选出售须知");
            return;
        }
        dialog.btnGetCode.dispose();
        dialog.dismiss();
        if (dialog.cellToKnowListener != null) {
            dialog.cellToKnowListener.userCell();
        }
    }
}

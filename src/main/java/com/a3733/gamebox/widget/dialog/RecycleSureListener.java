package com.a3733.gamebox.widget.dialog;

import android.text.TextUtils;
import android.view.View;

/**
 * Confirm of the recycle dialog: needs the verification code, then closes and hands the code to
 * the callback, which submits the recycle request.
 */
class RecycleSureListener implements View.OnClickListener {

    final TradeRecycleDialog dialog;

    RecycleSureListener(TradeRecycleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String securityCode = dialog.etSecurityCode.getText().toString().trim();
        if (TextUtils.isEmpty(securityCode)) {
            dialog.etSecurityCode.requestFocus();
            dialog.etSecurityCode.setError("请输入验证码");
            return;
        }
        dialog.btnGetCode.dispose();
        dialog.dismiss();
        if (dialog.recycleCallback != null) {
            dialog.recycleCallback.userChooseRecycle(securityCode);
        }
    }
}

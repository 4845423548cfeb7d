/*
 * Dialog button handler for the trade edit screen. It starts BindPhoneActivity without finishing
 * XiaoHaoEditTradeActivity and ignores the dialog and button arguments, so any button it is set on
 * opens the binding screen.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.account.BindPhoneActivity;

/**
 * "当前账号未绑定手机号，是否绑定？" confirmed: opens the phone binding screen.
 */
class BindPhoneConfirmListener implements DialogInterface.OnClickListener {

    final XiaoHaoEditTradeActivity activity;

    BindPhoneConfirmListener(XiaoHaoEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityUtils.startActivity(activity, BindPhoneActivity.class);
    }
}

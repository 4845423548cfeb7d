/*
 * Confirm button of the login prompt on XiaoHaoEditTradeActivity. It starts LoginActivity for
 * result from the edit screen, which stays open, and ignores the dialog arguments.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * "当前账号未登录，是否登录？" confirmed: opens the login screen.
 */
class LoginConfirmListener implements DialogInterface.OnClickListener {

    final XiaoHaoEditTradeActivity activity;

    LoginConfirmListener(XiaoHaoEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginActivity.startForResult(activity);
    }
}

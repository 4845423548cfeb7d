/*
 * Completes the reservation that reserveGame started. Both outcomes dismiss the progress dialog
 * and toast the server's message. On success the game is marked subscribed locally, and its count
 * is raised by one and passed to OnCommonListener. refreshState(null) then redraws the idle label,
 * which shows "已预约" when the game has no download URL.
 */
package com.a3733.gamebox.download;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class SubscribeCallback extends ApiCallback<JBeanBase> {
    final DownloadButton button;

    SubscribeCallback(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismiss();
        ToastUtils.show(button.activity, msg);
    }

    @Override
    public void onSuccess(JBeanBase bean) {
        ProgressDialogUtils.dismiss();
        ToastUtils.show(button.activity, bean.getMsg());
        button.game.setSubscribed(1);
        button.game.setSubscribeNum(button.game.getSubscribeNum() + 1);
        if (button.commonListener != null) {
            button.commonListener.onChange(button.game.getSubscribeNum());
        }
        button.refreshState(null);
    }
}

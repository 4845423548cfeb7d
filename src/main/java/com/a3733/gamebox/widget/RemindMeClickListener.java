/*
 * Click handler that toggles an open-server reminder on a RemindMeButton. Three checks run in
 * order before anything changes: server info must be present, system notifications must be
 * enabled, and the countdown must not have run out.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.view.View;

import cn.melsavio.libraries.util.NotificationUtil;
import cn.melsavio.libraries.util.ToastUtils;

class RemindMeClickListener implements View.OnClickListener {
    final RemindMeButton button;

    RemindMeClickListener(RemindMeButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (button.server == null) {  // 服务器信息为空则直接返回
            return;
        }

        if (!button.notificationManager.areNotificationsEnabled()) {  // 系统通知未开启则提示并返回
            Activity activity = button.activity;
            String tip = "系统提醒功能未开启，无法成功提醒到您，去开启吧~";
            NotificationUtil.showSettingDialog(activity, null, tip);
            return;
        }

        // A delay of 0 or less means the opening time has passed, so a toast replaces any reminder
        // change. For example, 120 seconds left with no reminder set calls addReminder(120).
        int delay = button.server.getRealCountdownSecond();
        if (delay <= 0) {
            ToastUtils.show(button.activity, "开服时间到啦，快进入游戏看看吧~");
        } else {
            if (!button.hasBeenSetRemind()) {  // 未开启提醒
                button.addReminder(delay);
            } else { // 已开启提醒，即将取消
                button.removeReminder();
                ToastUtils.show(button.activity, "已取消提醒");
            }
        }
    }
}

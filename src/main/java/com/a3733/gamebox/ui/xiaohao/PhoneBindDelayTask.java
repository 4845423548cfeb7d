package com.a3733.gamebox.ui.xiaohao;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.account.BindPhoneActivity;

/**
 * Runs after the "bind your phone first" toast and opens the phone binding screen, unless the
 * recycle screen is already gone.
 */
class PhoneBindDelayTask implements Runnable {

    final XiaoHaoRecycleActivity activity;

    PhoneBindDelayTask(XiaoHaoRecycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        ActivityUtils.startActivity(activity, BindPhoneActivity.class);
    }
}

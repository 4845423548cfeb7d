package com.a3733.gamebox.ui.fanli;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.widget.dialog.ButtonClickListener;

/**
 * "前去设置" of the QQ tip: opens the profile, where the QQ number is set.
 */
class GetQQTipButtonListener implements ButtonClickListener {

    final CheckRebateActivity activity;

    GetQQTipButtonListener(CheckRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(View v) {
        ActivityUtils.startActivity(activity, MyProfileActivity.class);
    }
}

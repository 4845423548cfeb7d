/*
 * Dialog button handler that ZhuanyouSubmitActivity attaches to its QQ tip dialog in edit mode; a
 * press opens MyProfileActivity from the submit activity's context.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.widget.dialog.ButtonClickListener;

class ProfileNavigateListener implements ButtonClickListener {
    final ZhuanyouSubmitActivity activity;

    ProfileNavigateListener(ZhuanyouSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(View v) {
        ActivityUtils.startActivity(this.activity.context, MyProfileActivity.class);
    }

}

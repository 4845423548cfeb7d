/*
 * Click handler for XiaoHaoDetailActivity that starts ServiceCenterActivity, with the detail
 * activity as context, whatever view was tapped. The detail screen is not finished.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

/**
 * "联系客服" menu action: opens the service center.
 */
class ContactServiceListener implements View.OnClickListener {

    final XiaoHaoDetailActivity activity;

    ContactServiceListener(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceCenterActivity.start(activity);
    }
}

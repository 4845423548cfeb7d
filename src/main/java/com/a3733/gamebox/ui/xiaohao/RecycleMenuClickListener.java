package com.a3733.gamebox.ui.xiaohao;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * "回收记录" menu action: opens the record list; its result (code 1) refreshes this list.
 */
class RecycleMenuClickListener implements View.OnClickListener {

    final XiaoHaoRecycleActivity activity;

    RecycleMenuClickListener(XiaoHaoRecycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.startActivityForResult(activity, XiaoHaoRecycleRecordActivity.class, 1);
    }
}

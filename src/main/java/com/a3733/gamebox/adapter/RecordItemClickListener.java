/*
 * Opens the detail screen of a transfer record when its row is tapped, passing the record bean
 * itself.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouDetailActivity;

/**
 * Tap on a transfer record: opens the record's detail. Null records do nothing.
 */
class RecordItemClickListener implements View.OnClickListener {
    final ZhuanyouRecordAdapter.RecordHolder holder;
    final JBeanZhuanyouRecord.DataBean.ListBean record;

    RecordItemClickListener(ZhuanyouRecordAdapter.RecordHolder holder, JBeanZhuanyouRecord.DataBean.ListBean record) {
        this.holder = holder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        // The null check comes first, so a row bound without a record ignores every tap. Taps the
        // adapter reports as too fast are dropped as well.
        if (record == null || holder.adapter.isFastClick()) {
            return;
        }
        ZhuanyouDetailActivity.start(holder.adapter.activity, record);
    }
}

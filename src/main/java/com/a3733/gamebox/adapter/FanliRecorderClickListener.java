/*
 * Opens BtnFanliDetailActivity for the record bound to this row, using the activity held by the
 * holder's adapter.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanFanli.BeanFanli;
import com.a3733.gamebox.ui.fanli.BtnFanliDetailActivity;

class FanliRecorderClickListener implements View.OnClickListener {
    final FanliRecorderAdapter$ViewHolder holder;
    /**
     * The record is fixed when the listener is built, so a rebound holder needs a new listener to
     * open its current record.
     */
    final BeanFanli fanli;
    FanliRecorderClickListener(FanliRecorderAdapter$ViewHolder holder, BeanFanli fanli) {
        this.holder = holder;
        this.fanli = fanli;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // Opens the detail screen for this record unless the adapter's isFastClick returns
        // true.
        BtnFanliDetailActivity.start(holder.adapter.activity, fanli);
    }
}

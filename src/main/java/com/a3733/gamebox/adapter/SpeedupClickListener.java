/*
 * Opens the speed-up game list from the home page's entry row.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;

/**
 * 首页加速器
 */
class SpeedupClickListener implements View.OnClickListener {

    private IndexAdapter$NewActionHolder holder;

    SpeedupClickListener(IndexAdapter$NewActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The tap is ignored when isFastClick returns true.
        if (holder.adapter.isFastClick())
            return;

        // Both arguments are fixed strings, so this entry always opens the same list.
        BtnSpeedupGameListActivity.start(holder.adapter.activity, "1", "加速版");
    }
}

/*
 * Opens the newest-games screen from the home page's entry row.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.ui.index.BtnNewGameActivity;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * 首页最新游戏
 */
class NewGameClickListener implements View.OnClickListener {

    private IndexAdapter$NewActionHolder holder;

    NewGameClickListener(IndexAdapter$NewActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The tap is ignored when the adapter's isFastClick check returns true.
        if (holder.adapter.isFastClick())
            return;

        ActivityUtils.startActivity(holder.adapter.activity, BtnNewGameActivity.class);
    }
}

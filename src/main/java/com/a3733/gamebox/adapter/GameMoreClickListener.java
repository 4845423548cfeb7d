package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.index.BtnNewGameActivity;

/**
 * "More" on the 精品首发 header of a home game row: opens the new-game list.
 */
class GameMoreClickListener implements View.OnClickListener {
    final IndexAdapter$GameHolder holder;

    GameMoreClickListener(IndexAdapter$GameHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        ActivityUtils.startActivity(holder.adapter.activity, BtnNewGameActivity.class);
    }
}

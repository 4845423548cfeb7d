package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;

/**
 * The speed-up row of GameDetailActivity opens the list of speed-up games.
 */
class SpeedupClickListener implements View.OnClickListener {

    final GameDetailActivity activity;

    SpeedupClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.startActivity(activity, BtnSpeedupGameListActivity.class);
    }
}

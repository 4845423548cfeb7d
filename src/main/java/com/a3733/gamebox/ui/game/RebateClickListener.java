/*
 * Click handler on the game detail page: when the game's detail allows a rebate it opens
 * CheckRebateActivity for that detail, otherwise FanliMainActivity. detailData is read at click
 * time and must already be loaded.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;

class RebateClickListener implements View.OnClickListener {

    final GameDetailFragment gameFragment;

    RebateClickListener(GameDetailFragment gameFragment) {
        this.gameFragment = gameFragment;
    }

    @Override
    public void onClick(View v) {
        if (gameFragment.detailData.getDetail().isCanRebate()) {
            CheckRebateActivity.start(gameFragment.context, gameFragment.detailData.getDetail());
        } else {
            ActivityUtils.startActivity(gameFragment.context, FanliMainActivity.class);
        }
    }
}

/*
 * Handles a tap on a game banner on the index page: it opens the game's detail screen and then
 * records the "ad_click_list_banner" analytics event.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class IndexBannerClickListener implements View.OnClickListener {
    final IndexAdapter$GameBannerHolder holder;
    final BeanGame game;

    IndexBannerClickListener(IndexAdapter$GameBannerHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // The third argument is null. The banner's image view and the game's thumbnail are passed
        // as the last two arguments.
        GameDetailActivity.start(holder.adapter.activity, game, null, holder.ivThumb, game.getThumb());
        AnalyticsManager.getInstance().onEvent( holder.adapter.activity,"ad_click_list_banner");
    }
}

/*
 * Launches an H5 game in a web view when its row is tapped, using the game's title as the page
 * title and its H5 URL as the address.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanH5Game;
import com.a3733.gamebox.ui.etc.H5WebViewActivity;

class H5GameClickListener implements View.OnClickListener {
    final GameH5Adapter.ViewHolder holder;
    final BeanH5Game game;

    H5GameClickListener(GameH5Adapter.ViewHolder holder, BeanH5Game game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // A tap that isFastClick() reports as too fast is ignored, so a quick double tap opens
        // only one web view.
        if (holder.adapter.isFastClick()) {
            return;
        }
        H5WebViewActivity.start(holder.adapter.activity, game.getTitle(), game.getH5Url());
    }
}

package com.a3733.gamebox.adapter;

import com.a3733.gamebox.download.DownloadInfoListener;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.bean.BeanGame;

/**
 * In the GM game list, swaps the download button for the GM button once this row's game has
 * finished installing (state 5) and has a GM URL.
 */
class CrackDownloadListener implements DownloadInfoListener {
    final GameCrackAdapter$ViewHolder holder;
    final BeanGame game;

    CrackDownloadListener(GameCrackAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onInfoChanged(DownloadTask taskInfo) {
        if (taskInfo == null || taskInfo.getState() != 5 || holder.adapter.type != GameCrackAdapter.TYPE_GM_GAME) {
            return;
        }
        // The row may have been recycled for another game since the listener was set.
        BeanGame current = holder.getAdapterPosition() < 0 ? null : holder.adapter.getItem(holder.getAdapterPosition());
        if (current == game && !holder.adapter.isEmpty(game.getGmUrl())) {
            holder.bindGmUrlButton(game);
        }
    }
}

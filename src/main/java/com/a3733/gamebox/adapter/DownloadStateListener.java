package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadInfoListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * In the GM game list, swaps the download button for the GM button once this row's game has
 * finished installing (state 5) and has a GM URL.
 */
class DownloadStateListener implements DownloadInfoListener {
    final GameAdapter$ViewHolder holder;
    final BeanGame game;

    DownloadStateListener(GameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onInfoChanged(DownloadTask downloadInfo) {
        if (5 != downloadInfo.getState() || holder.adapter.type != GameAdapter.TYPE_GM_GAME) {
            return;
        }
        // The row may have been recycled for another game since the listener was set.
        if (holder.isCurrentGame(game) && !holder.adapter.isEmpty(game.getGmUrl())) {
            holder.showGmUrlButton(game);
        }
    }
}

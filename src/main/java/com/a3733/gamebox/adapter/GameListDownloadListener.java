/*
 * Reacts to download updates for one game in a list row, and reveals the row's GM link once the
 * download reports state 5.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadInfoListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

class GameListDownloadListener implements DownloadInfoListener {
    final GameListAdapter$ViewHolder holder;
    final BeanGame game;

    GameListDownloadListener(GameListAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onInfoChanged(DownloadTask downloadInfo) {
        // All three conditions must hold and are checked left to right: the state equals 5, the
        // holder still reports this game as current, and the game's GM URL is not empty.
        if (5 == downloadInfo.getState() && holder.isCurrentGame(game) && !holder.adapter.isEmpty(game.getGmUrl())) {
            holder.bindGmUrl(game);
        }
    }
}

/*
 * Watches download updates for a game in the new-games list and shows that row's GM button once
 * the download reports state 5.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadInfoListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

class NewGameDownloadListener implements DownloadInfoListener {
    final GameNewGameAdapter$ViewHolder holder;
    final BeanGame game;

    NewGameDownloadListener(GameNewGameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onInfoChanged(DownloadTask downloadInfo) {
        // The GM URL check runs last, so it is evaluated only when the state is 5 and the holder
        // still matches this game.
        if (5 == downloadInfo.getState() && holder.isCurrentGame(game) && !holder.adapter.isEmpty(game.getGmUrl())) {
            holder.showGmUrlButton(game);
        }
    }
}

/*
 * Watches one game's download task. Each time the task reports state 2, it registers the game's id
 * and package name with MakeGoldManager.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadInfoListener;
import com.a3733.gamebox.helper.MakeGoldManager;
import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * 下载状态为 2 时记录赚金币游戏的 id 和包名
 */
class MakeGoldDownloadListener implements DownloadInfoListener {

    private MakeGoldAdapter$Holder holder;
    private BeanGame game;

    MakeGoldDownloadListener(MakeGoldAdapter$Holder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onInfoChanged(DownloadTask task) {
        // This runs on every change to the task, and any state other than 2 does nothing.
        if (2 == task.getState()) {
            // The id string must parse as a long. A non-numeric id throws NumberFormatException
            // out of this callback.
            long gameId = Long.parseLong(game.getId());
            MakeGoldManager.getInstance().insertIfAbsent(gameId, game.getPackageName());
        }
    }
}

/*
 * Runnable that shows a progress dialog over GameDetailActivity's context when run; whoever
 * schedules it decides when.
 */
package com.a3733.gamebox.ui.game;

import cn.melsavio.libraries.util.ProgressDialogUtils;

class GameDetailDelayTask implements Runnable {

    final GameDetailActivity activity;

    GameDetailDelayTask(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressDialogUtils.show(activity.context);
    }
}

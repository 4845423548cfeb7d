/*
 * Delayed step posted by XiaoHaoSelectConsumer that asks the activity's cached xiaoHaoFragment to
 * buy the game held in the pending event.
 */
package com.a3733.gamebox.ui;

class XiaoHaoBuyRunnable implements Runnable {
    final XiaoHaoSelectConsumer owner;
    final PendingGame pendingGame;

    XiaoHaoBuyRunnable(XiaoHaoSelectConsumer callback, PendingGame pendingGame) {
        owner = callback;
        this.pendingGame = pendingGame;
    }

    @Override
    public void run() {
        owner.mainActivity.xiaoHaoFragment.buyXiaoHaoWithGame(pendingGame.game);
    }
}

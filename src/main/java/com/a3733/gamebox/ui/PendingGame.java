/*
 * Bus event carrying the game that XiaoHaoSelectConsumer hands on for purchase.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.bean.BeanGame;

public class PendingGame extends MainBusEvent {
    BeanGame game;

    public PendingGame(BeanGame game) {
        this.game = game;
    }
}

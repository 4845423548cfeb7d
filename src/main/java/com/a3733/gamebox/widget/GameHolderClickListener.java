/*
 * Click handler bound to one game in a GameHolder. It opens GameDetailActivity from the holder
 * owner's activity and passes the holder's icon view along with the game.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameHolderClickListener implements View.OnClickListener {
    final GameHolder holder;
    final BeanGame game;

    GameHolderClickListener(GameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        GameDetailActivity.start(holder.owner.activity, game, holder.ivGameIcon);
    }
}

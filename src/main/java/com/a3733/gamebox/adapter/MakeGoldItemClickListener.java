/*
 * Handles a tap on an earn-gold game row. The tap passes a fast-click check, an empty-id check, a
 * class-id check and a login check before the game detail screen opens with the row's icon view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class MakeGoldItemClickListener implements View.OnClickListener {
    private MakeGoldAdapter$Holder holder;
    private BeanGame game;

    MakeGoldItemClickListener(MakeGoldAdapter$Holder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // The tap is dropped when isFastClick returns true.
        if (holder.adapter.isFastClick())
            return;

        BeanGame beanGame = game;
        // A row whose id the adapter reports as empty, or whose class id is "102", does nothing on
        // tap.
        if (holder.adapter.isEmpty(beanGame.getId())) {
            return;
        }

        if ("102".equals(beanGame.getClassid()))
            return;

        // 跳转到游戏详情
        if (!UserManager.getInstance().isLoggedIn()) {
            // A logged-out user is sent to login instead. This listener does not open the detail
            // screen after the login.
            LoginActivity.startForResult(holder.adapter.activity);
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, beanGame, holder.ivGameIcon);
    }
}

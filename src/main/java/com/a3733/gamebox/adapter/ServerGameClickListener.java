/*
 * Opens the game detail screen from a server row's game icon, after checking that the row has a
 * game with a non-empty id.
 */
package com.a3733.gamebox.adapter;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import cn.melsavio.libraries.util.ToastUtils;

/**
 * 点击游戏icon打开游戏详情
 */
class ServerGameClickListener implements View.OnClickListener {

    private BeanGame game;

    final ServerListAdapter$ViewHolder holder;

    ServerGameClickListener(ServerListAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Taps for which isFastClick returns true are ignored.
        if (holder.adapter.isFastClick())
            return;

        // A row with no game object does nothing.
        if (game == null)
            return;

        String id = game.getId();
        // An empty or null id shows a toast instead of opening the detail screen.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(holder.adapter.activity, "未获取到正确的game id");
            return;
        }

        // The game passed on is a new object holding only the id, the title picture and the title.
        // Other fields of the row's game are not passed.
        BeanGame beanGame = new BeanGame();
        beanGame.setId(id);
        beanGame.setTitlepic(game.getTitlepic());
        beanGame.setTitle(game.getTitle());
        GameDetailActivity.start(holder.adapter.activity, beanGame, holder.ivGameIcon);
    }
}

package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class DownloadHistoryGameClickListener implements View.OnClickListener {
    final DownloadHistoryAdapter adapter;
    final BeanGame game;
    final DownloadHistoryAdapter$ViewHolder holder;
    DownloadHistoryGameClickListener(DownloadHistoryAdapter adapter, BeanGame game, DownloadHistoryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.game = game;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Opens game detail with the row icon; unlike most listeners here, there is no
        // isFastClick check.
        GameDetailActivity.start(adapter.activity, game, holder.ivGameIcon);
    }
}

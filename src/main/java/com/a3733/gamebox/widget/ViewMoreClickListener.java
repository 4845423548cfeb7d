package com.a3733.gamebox.widget;

import android.view.View;

import com.a3733.gamebox.ui.game.BtnMoreNewsActivity;

/**
 * "查看更多" of the game's news card: lists all of the game's news and guides.
 */
class ViewMoreClickListener implements View.OnClickListener {

    final GameNewsLayout layout;

    ViewMoreClickListener(GameNewsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        BtnMoreNewsActivity.start(layout.getContext(), layout.news, "资讯攻略");
    }
}

/*
 * Click action for one top-ranked game: accept ignores its event object and opens the game's
 * detail screen from the layout's activity. It passes along the icon view captured at
 * construction.
 */
package com.a3733.gamebox.widget;

import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * A top-ranked game card: opens its detail, sharing the icon for the transition.
 */
class RankTopClickConsumer implements Consumer<Object> {

    final RankTopLayout layout;
    final BeanGame game;
    final ImageView view;

    RankTopClickConsumer(RankTopLayout layout, BeanGame game, ImageView view) {
        this.layout = layout;
        this.game = game;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        GameDetailActivity.start(layout.activity, game, view);
    }
}

/*
 * RxJava consumer that opens GameDetailActivity for one recommended game and passes the clicked
 * ImageView along. The layout's context is cast to Activity, so the layout must be created with an
 * Activity context or a ClassCastException is thrown.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

class NewGameDetailConsumer implements Consumer<Object> {
    final NewGameRecommendLayout layout;
    final BeanGame game;
    final ImageView view;

    NewGameDetailConsumer(NewGameRecommendLayout layout, BeanGame game, ImageView view) {
        this.layout = layout;
        this.game = game;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        GameDetailActivity.start((Activity) layout.getContext(), game, view);
    }
}

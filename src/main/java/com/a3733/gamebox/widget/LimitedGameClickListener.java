package com.a3733.gamebox.widget;

import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * A card of the limited-time games row: opens the game tagged on its icon.
 */
class LimitedGameClickListener implements Consumer<Object> {

    final GameSubscribeLayout layout;
    final ImageView imgIcon;

    LimitedGameClickListener(GameSubscribeLayout layout, ImageView imgIcon) {
        this.layout = layout;
        this.imgIcon = imgIcon;
    }

    @Override
    public void accept(Object o) {
        if (imgIcon.getTag() instanceof BeanGame) {
            GameDetailActivity.start(layout.activity, (BeanGame) imgIcon.getTag(), imgIcon);
        }
    }
}

/*
 * Opens the subscribe-game screen each time an item arrives, ignoring the item's value.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;

import io.reactivex.functions.Consumer;

class SubscribeClickConsumer implements Consumer<Object> {
    final GameNewGameAdapter$SubscribeViewHolder holder;
    final GameNewGameAdapter adapter;

    SubscribeClickConsumer(GameNewGameAdapter$SubscribeViewHolder holder, GameNewGameAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        // Starts the screen from the adapter's activity, reached through the holder.
        ActivityUtils.startActivity(holder.adapter.activity, BtnSubscribeGameActivity.class);
    }
}

/*
 * Posts "new_game_subscribe" on EventHub for each item it consumes, ignoring the item itself and
 * starting no screen directly.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.magic.EventHub;

import io.reactivex.functions.Consumer;

class RecommendSubscribeConsumer implements Consumer<Object> {
    final GameNewGameRecommendAdapter$SubscribeViewHolder holder;
    final GameNewGameRecommendAdapter adapter;

    RecommendSubscribeConsumer(GameNewGameRecommendAdapter$SubscribeViewHolder holder, GameNewGameRecommendAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        EventHub.getInstance().post("new_game_subscribe");
    }
}

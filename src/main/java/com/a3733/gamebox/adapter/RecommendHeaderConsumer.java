/*
 * Posts "tab_rank_new" on EventHub for every item it receives, ignoring the item's value. It
 * neither closes nor starts an activity.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.magic.EventHub;

import io.reactivex.functions.Consumer;

class RecommendHeaderConsumer implements Consumer<Object> {
    final GameNewGameRecommendAdapter$HeaderHolder holder;
    final GameNewGameRecommendAdapter adapter;

    RecommendHeaderConsumer(GameNewGameRecommendAdapter$HeaderHolder holder, GameNewGameRecommendAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        EventHub.getInstance().post("tab_rank_new");
    }
}

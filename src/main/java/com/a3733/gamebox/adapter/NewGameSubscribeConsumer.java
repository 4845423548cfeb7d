/*
 * Reacts to each item it consumes, ignoring the item's value: it posts "tab_new_game" on EventHub
 * and then closes the adapter's activity.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.magic.EventHub;

import io.reactivex.functions.Consumer;

class NewGameSubscribeConsumer implements Consumer<Object> {
    final GameSubscribeAdapter$NewGameHolder holder;
    final GameSubscribeAdapter adapter;

    NewGameSubscribeConsumer(GameSubscribeAdapter$NewGameHolder holder, GameSubscribeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        // The event is posted before finish() is called, so it goes out while the activity is
        // still open.
        EventHub.getInstance().post("tab_new_game");
        holder.adapter.activity.finish();
    }
}

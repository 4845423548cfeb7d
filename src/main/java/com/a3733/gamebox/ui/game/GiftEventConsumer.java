package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.helper.GiftEvent;

import io.reactivex.functions.Consumer;

/**
 * A gift was taken somewhere: the gift tab reloads to show its new state.
 */
class GiftEventConsumer implements Consumer<GiftEvent> {

    final GameDetailGiftFragment fragment;

    GiftEventConsumer(GameDetailGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(GiftEvent event) {
        fragment.onRefresh();
    }
}

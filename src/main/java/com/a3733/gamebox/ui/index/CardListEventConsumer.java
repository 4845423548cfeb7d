package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.helper.CardEvent;

import io.reactivex.functions.Consumer;

/**
 * A gift card changed (taken or looked up) elsewhere: the card list reloads so it shows the new
 * state.
 */
class CardListEventConsumer implements Consumer<CardEvent> {

    final BtnCardListFragment fragment;

    CardListEventConsumer(BtnCardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(CardEvent event) {
        fragment.onRefresh();
    }
}

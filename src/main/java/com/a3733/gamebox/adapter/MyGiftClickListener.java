/*
 * Opens the gift detail screen for a card in the user's gift list, passing only the card's id.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;

class MyGiftClickListener implements View.OnClickListener {

    private MyGiftAdapter$ViewHolder holder;
    private BeanCard card;

    MyGiftClickListener(MyGiftAdapter$ViewHolder holder, BeanCard card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // The tap is ignored when isFastClick returns true, so a burst of taps does not open the
        // screen several times.
        if (holder.adapter.isFastClick())
            return;

        GameGiftDetailActivity.start(holder.adapter.activity, card.getId());
    }
}

/*
 * Opens the gift detail screen for one card when its row is tapped, unless the listener was built
 * with locked set to true.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;

class GiftDetailClickListener implements View.OnClickListener {
    final GameGiftAdapter.ViewHolder holder;
    final boolean locked;
    final BeanCard card;

    GiftDetailClickListener(GameGiftAdapter.ViewHolder holder, boolean locked, BeanCard card) {
        this.holder = holder;
        this.locked = locked;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        // isFastClick() runs first, so it is consulted even for locked rows. The card id is read
        // only when both checks pass.
        if (!holder.adapter.isFastClick() && !locked) {
            GameGiftDetailActivity.start(holder.adapter.activity, card.getId());
        }
    }
}

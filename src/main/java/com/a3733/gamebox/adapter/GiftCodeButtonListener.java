package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.widget.CardCallback;

/**
 * A gift code was claimed from a row of the gift list: the row's card takes over the code and the
 * remaining count returned, and the row is drawn again.
 */
class GiftCodeButtonListener implements CardCallback {
    final MyGiftAdapter$ViewHolder holder;
    final BeanCard card;

    GiftCodeButtonListener(MyGiftAdapter$ViewHolder holder, BeanCard card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onCardSelected(BeanCard result) {
        if (result == null) {
            return;
        }
        card.setCardpass(result.getCardpass());
        card.setRemain(result.getRemain());
        int position = holder.getAdapterPosition();
        if (position >= 0) {
            holder.adapter.notifyItemChanged(position);
        }
    }
}

package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.widget.OnCardUpdatedListener;

/**
 * 更新礼包数据
 */
class MyGiftCardUpdateListener implements OnCardUpdatedListener {
    final MyGiftAdapter$ViewHolder holder;
    final BeanCard card;

    MyGiftCardUpdateListener(MyGiftAdapter$ViewHolder holder, BeanCard card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onCardUpdated(BeanCard card) {
        // Only the card password is copied into the bound card, then only this row is redrawn,
        // unless the row has left the list.
        this.card.setCardpass(card.getCardpass());
        int position = holder.getAdapterPosition();
        if (position >= 0) {
            holder.adapter.notifyItemChanged(position);
        }
    }
}

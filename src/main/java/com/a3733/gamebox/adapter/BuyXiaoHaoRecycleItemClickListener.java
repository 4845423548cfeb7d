/*
 * After the adapter's isFastClick check, passes the row's account, its current adapter position
 * and the account id to the holder's showTradeDialog.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;

/**
 * Tap on a sub-account row: opens the recycle dialog for that account.
 */
class BuyXiaoHaoRecycleItemClickListener implements View.OnClickListener {
    final BuyXiaoHaoRecycleAdapter$ViewHolder holder;
    final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item;

    BuyXiaoHaoRecycleItemClickListener(BuyXiaoHaoRecycleAdapter$ViewHolder holder, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // The position is read at tap time, not at bind time, so it reflects any moves since the
        // row was bound.
        holder.showTradeDialog(item, holder.getAdapterPosition(), item.getId());
    }
}

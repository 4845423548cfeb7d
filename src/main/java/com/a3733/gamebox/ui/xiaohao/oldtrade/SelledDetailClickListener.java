/*
 * Opens the trade detail screen for a sold trade row, using the trade held since construction and
 * the adapter's context for the start call.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoDetailActivity;

class SelledDetailClickListener implements View.OnClickListener {

    final BuyXiaoHaoTradeAdapter$SelledViewHolder holder;
    final BeanXiaoHaoTrade trade;

    SelledDetailClickListener(BuyXiaoHaoTradeAdapter$SelledViewHolder holder,
                                     BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        // Opens the same screen as SellingDetailClickListener; only the holder type differs.
        XiaoHaoDetailActivity.startByTrade(holder.adapter.context, trade);
    }
}

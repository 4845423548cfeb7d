/*
 * Opens the trade detail screen for a row of a trade on sale, passing the trade captured when the
 * listener was made.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoDetailActivity;

class SellingDetailClickListener implements View.OnClickListener {

    final BuyXiaoHaoTradeAdapter$SellingHolder holder;
    final BeanXiaoHaoTrade trade;

    SellingDetailClickListener(BuyXiaoHaoTradeAdapter$SellingHolder holder,
                                      BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        // The holder's adapter supplies the context used to start the screen.
        XiaoHaoDetailActivity.startByTrade(holder.adapter.context, trade);
    }
}

/*
 * Opens the trade edit screen for the trade captured at construction, using the holder's adapter
 * context to start it.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoEditTradeActivity;

class EditTradeClickListener implements View.OnClickListener {

    final BuyXiaoHaoTradeAdapter$WaitCheckHoder holder;
    final BeanXiaoHaoTrade trade;

    EditTradeClickListener(BuyXiaoHaoTradeAdapter$WaitCheckHoder holder,
                                  BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        // The trade is the one bound at construction, so a recycled row needs a new listener for
        // its own trade.
        XiaoHaoEditTradeActivity.start(holder.adapter.context, trade);
    }
}

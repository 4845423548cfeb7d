/*
 * Lets a row held by a WaitCheckHoder be taken down. A tap shows a TradeCancelSellDialog whose
 * answer goes to TradeOffShelfConfirm rather than to CancelSellConfirmListener.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

class WaitCheckCancelSellClickListener implements View.OnClickListener {
    final BuyXiaoHaoTradeAdapter$WaitCheckHoder holder;
    final BeanXiaoHaoTrade trade;

    WaitCheckCancelSellClickListener(BuyXiaoHaoTradeAdapter$WaitCheckHoder waitCheckHoder, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = waitCheckHoder;
        this.trade = beanXiaoHaoTrade;
    }

    @Override
    public void onClick(View v) {
        // 下架
        TradeCancelSellDialog cancelSellDialog = new TradeCancelSellDialog(holder.adapter.context);
        // TradeOffShelfConfirm is given this listener, whose holder and trade fields are final and
        // fixed for this row.
        TradeOffShelfConfirm offShelfConfirm = new TradeOffShelfConfirm(this);
        cancelSellDialog.setUserCancelSell(offShelfConfirm).show();
    }

}

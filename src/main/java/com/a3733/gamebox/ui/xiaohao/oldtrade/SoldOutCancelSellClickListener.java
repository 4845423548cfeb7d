/*
 * Shows a TradeCancelSellDialog for a sold-out row and hands its answer to
 * CancelSellConfirmListener, which sends the cancel request only when the user confirms.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

class SoldOutCancelSellClickListener implements View.OnClickListener {
    final BuyXiaoHaoTradeAdapter$SoldOutHolder holder;
    final BeanXiaoHaoTrade trade;

    SoldOutCancelSellClickListener(BuyXiaoHaoTradeAdapter$SoldOutHolder soldOutHolder, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = soldOutHolder;
        this.trade = beanXiaoHaoTrade;
    }

    @Override
    public void onClick(View v) {
        TradeCancelSellDialog cancelSellDialog = new TradeCancelSellDialog(holder.adapter.context);
        // Passing this listener lets the callback read the final holder and trade fields after the
        // dialog is answered.
        CancelSellConfirmListener confirmListener = new CancelSellConfirmListener(this);
        cancelSellDialog.setUserCancelSell(confirmListener).show();
    }

}

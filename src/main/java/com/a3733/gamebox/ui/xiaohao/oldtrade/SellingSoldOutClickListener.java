/*
 * Shows a TradeSoldOutDialog for a selling row. The dialog's answer goes to a
 * SoldOutConfirmListener built around this listener, which later reads the holder and trade fields
 * from it to send the request.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

class SellingSoldOutClickListener implements View.OnClickListener {
    final BuyXiaoHaoTradeAdapter$SellingHolder holder;
    final BeanXiaoHaoTrade trade;

    SellingSoldOutClickListener(BuyXiaoHaoTradeAdapter$SellingHolder sellingHolder, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = sellingHolder;
        this.trade = beanXiaoHaoTrade;
    }

    @Override
    public void onClick(View v) {
        String str = holder.tvAction.getText().toString();
        // A new dialog instance is built on each tap.
        TradeSoldOutDialog tradeSoldOutDialog = new TradeSoldOutDialog(holder.adapter.context);
        SoldOutConfirmListener confirmListener = new SoldOutConfirmListener(this);
        tradeSoldOutDialog.setUserSoldOut(confirmListener)
                .show();
    }

}

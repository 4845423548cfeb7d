/*
 * Opens the edit screen for the captured trade, but only while tvEdit reads "编辑". The holder sets
 * that label for statuses 1, 2 and 4 and hides the button for the others.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoEditTradeActivity;

class TradeEditClickListener implements View.OnClickListener {

    final TradeAdapter$MyTradeHolder holder;
    final BeanXiaoHaoTrade trade;

    TradeEditClickListener(TradeAdapter$MyTradeHolder holder, BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        String text = holder.tvEdit.getText().toString();
        if (text.equals("编辑")) {
            // Started from the adapter's fragment with 3, the same value the detail screen is
            // started with.
            XiaoHaoEditTradeActivity.startByTradeAdapter(holder.adapter.fragment, trade, 3);
        }
    }
}

/*
 * Opens XiaoHaoDetailActivity through startByTrade for a sold-out row's trade when tapped, using
 * the adapter context reached through the row's holder. Holder and trade are final, so each
 * instance serves exactly one row's trade.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoDetailActivity;

class SoldOutDetailClickListener implements View.OnClickListener {
    final BuyXiaoHaoTradeAdapter$SoldOutHolder holder;
    final BeanXiaoHaoTrade trade;

    SoldOutDetailClickListener(BuyXiaoHaoTradeAdapter$SoldOutHolder soldOutHolder, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = soldOutHolder;
        this.trade = beanXiaoHaoTrade;
    }

    @Override
    public void onClick(View v) {
        XiaoHaoDetailActivity.startByTrade(holder.adapter.context, trade);
    }

}

/*
 * Opens XiaoHaoEditTradeActivity for the trade bound to a selling row when its edit control is
 * tapped, using the adapter context reached through the row's holder.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoEditTradeActivity;

class SellingEditClickListener implements View.OnClickListener {
    final BuyXiaoHaoTradeAdapter$SellingHolder holder;
    final BeanXiaoHaoTrade trade;

    SellingEditClickListener(BuyXiaoHaoTradeAdapter$SellingHolder sellingHolder, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = sellingHolder;
        this.trade = beanXiaoHaoTrade;
    }

    @Override
    public void onClick(View v) {
        XiaoHaoEditTradeActivity.start(holder.adapter.context, trade);
    }

}

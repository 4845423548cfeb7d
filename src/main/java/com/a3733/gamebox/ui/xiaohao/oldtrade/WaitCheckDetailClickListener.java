/*
 * Opens XiaoHaoDetailActivity through startByTrade for the trade of a row held by a
 * WaitCheckHoder, using the adapter context that holder exposes. It does the same thing as
 * SoldOutDetailClickListener but for a different holder type.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoDetailActivity;

class WaitCheckDetailClickListener implements View.OnClickListener {
    final BuyXiaoHaoTradeAdapter$WaitCheckHoder holder;
    final BeanXiaoHaoTrade trade;

    WaitCheckDetailClickListener(BuyXiaoHaoTradeAdapter$WaitCheckHoder waitCheckHoder, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = waitCheckHoder;
        this.trade = beanXiaoHaoTrade;
    }

    @Override
    public void onClick(View v) {
        XiaoHaoDetailActivity.startByTrade(holder.adapter.context, trade);
    }

}

/*
 * Opens the detail screen for the captured trade from the adapter's fragment, passing 3 as the
 * request code, the same value TradeEditClickListener passes.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoDetailActivity;

class TradeDetailClickListener implements View.OnClickListener {

    final TradeAdapter$MyTradeHolder holder;
    final BeanXiaoHaoTrade trade;

    TradeDetailClickListener(TradeAdapter$MyTradeHolder holder, BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        // 详情
        XiaoHaoDetailActivity.startByTradeForRequestCode(holder.adapter.fragment, trade, 3);
    }
}

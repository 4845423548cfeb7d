package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoDetailActivity;

/**
 * Tap on a trade in the buy list: opens that trade's detail. A row bound without a trade does
 * nothing.
 */
class BuyXiaoHaoClickListener implements View.OnClickListener {
    final BuyXiaoHaoAdapter.ViewHolder holder;
    final BeanXiaoHaoTrade trade;

    BuyXiaoHaoClickListener(BuyXiaoHaoAdapter.ViewHolder holder, BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        if (trade == null || holder.adapter.isFastClick()) {
            return;
        }
        XiaoHaoDetailActivity.startByTrade(holder.adapter.context, trade);
    }
}

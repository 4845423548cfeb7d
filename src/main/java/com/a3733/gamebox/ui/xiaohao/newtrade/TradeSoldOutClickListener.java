package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

class TradeSoldOutClickListener implements View.OnClickListener {

    final TradeAdapter$MyTradeHolder holder;
    final BeanXiaoHaoTrade trade;

    TradeSoldOutClickListener(TradeAdapter$MyTradeHolder holder, BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        String text = holder.tvAction.getText().toString();
        if (text.equals("")) {
            DialogUtils.showConfirm(holder.adapter.context, "",
                    new TradeConfirmClickListener(this));
        } else if (text.equals("")) {
            new TradeSoldOutDialog(holder.adapter.context)
                    .setUserSoldOut(new StatusConfirmCallback(this))
                    .show();
        }
    }
}

/*
 * Handles a trade row's action button by its label. "上架" asks for a plain confirmation that
 * TradeConfirmClickListener handles. "下架" opens the take-off-sale dialog, whose answer goes to
 * StatusConfirmCallback. Both follow-ups receive this listener, which carries holder and trade.
 * Any other label does nothing.
 */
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
        if (text.equals("上架")) {
            DialogUtils.showConfirm(holder.adapter.context, "确定上架？",
                    new TradeConfirmClickListener(this));
        } else if (text.equals("下架")) {
            new TradeSoldOutDialog(holder.adapter.context)
                    .setUserSoldOut(new StatusConfirmCallback(this))
                    .show();
        }
    }
}

/*
 * Routes a tap on a trade row's change button by the button's current text: "取消出售" (cancel sale)
 * opens TradeCancelSellDialog wired to CancelSellCallback, and "删除" (delete) opens a confirmation
 * dialog wired to DeleteTradeClickListener. Both callbacks read holder and trade back from this
 * object.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

import cn.melsavio.libraries.util.DialogUtils;

class TradeActionClickListener implements View.OnClickListener {

    final TradeAdapter$MyTradeHolder holder;
    final BeanXiaoHaoTrade trade;

    TradeActionClickListener(TradeAdapter$MyTradeHolder holder, BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        // Any other label does nothing, so whatever text the row gets when bound decides the
        // action.
        String text = holder.tvChange.getText().toString();
        if (text.equals("取消出售")) {
            new TradeCancelSellDialog(holder.adapter.context)
                    .setUserCancelSell(new CancelSellCallback(this))
                    .show();
        } else if (text.equals("删除")) {
            DialogUtils.showConfirmDialog(holder.adapter.context, null, "删除后无法恢复，确认删除？",
                    new DeleteTradeClickListener(this));
        }
    }
}

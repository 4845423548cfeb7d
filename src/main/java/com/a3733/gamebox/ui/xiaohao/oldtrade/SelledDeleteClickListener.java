/*
 * Asks for confirmation before deleting a sold trade row. SelledDeleteConfirmListener reads this
 * listener's holder and trade to send the request.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;

class SelledDeleteClickListener implements View.OnClickListener {

    final BuyXiaoHaoTradeAdapter$SelledViewHolder holder;
    final BeanXiaoHaoTrade trade;

    SelledDeleteClickListener(BuyXiaoHaoTradeAdapter$SelledViewHolder holder,
                                     BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        // The prompt warns that deletion cannot be undone; cancelling the dialog sends nothing.
        DialogUtils.showConfirm(holder.adapter.context,
                null, "删除后无法恢复，确认删除？",
                new SelledDeleteConfirmListener(this));
    }
}

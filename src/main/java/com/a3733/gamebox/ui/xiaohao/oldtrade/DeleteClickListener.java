/*
 * When a sold-out row's delete control is tapped, shows a confirm dialog warning that deletion
 * cannot be undone. The request itself is left to DeleteConfirmListener, which is given this
 * listener so it can reach the holder and trade.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;

class DeleteClickListener implements View.OnClickListener {
    final BuyXiaoHaoTradeAdapter$SoldOutHolder holder;
    final BeanXiaoHaoTrade trade;

    DeleteClickListener(BuyXiaoHaoTradeAdapter$SoldOutHolder soldOutHolder, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = soldOutHolder;
        this.trade = beanXiaoHaoTrade;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.showConfirmDialog(holder.adapter.context, null
                , "删除后无法恢复，确认删除？"
                , new DeleteConfirmListener(this));
    }

}

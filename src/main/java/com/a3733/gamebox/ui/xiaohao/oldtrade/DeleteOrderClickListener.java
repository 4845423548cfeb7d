/*
 * Asks for confirmation before deleting a paid order. The confirm listener it builds reads this
 * listener's holder and order fields to send the delete.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.bean.BeanXiaoHaoOrder;

class DeleteOrderClickListener implements View.OnClickListener {

    final BuyXiaoHaoOrderAdapter$HavePayHolder holder;
    final BeanXiaoHaoOrder order;

    DeleteOrderClickListener(BuyXiaoHaoOrderAdapter$HavePayHolder holder,
                                    BeanXiaoHaoOrder order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The prompt says deletion cannot be undone; only the dialog's confirm handler sends
        // anything.
        DialogUtils.showConfirm(holder.adapter.context,
                null, "删除后无法恢复，确认删除？",
                new DeleteOrderConfirmListener(this));
    }
}

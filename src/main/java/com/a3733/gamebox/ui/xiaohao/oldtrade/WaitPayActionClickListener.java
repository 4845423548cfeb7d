/*
 * Routes taps on an unpaid order's secondary button by its label. Cancel payment opens a dialog
 * answered by CancelWaitPayCallback, and delete opens a confirmation answered by
 * DeleteWaitPayConfirmListener.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;

import cn.melsavio.libraries.util.DialogUtils;

class WaitPayActionClickListener implements View.OnClickListener {

    final BuyXiaoHaoOrderAdapter$WaitPayHolder holder;
    final String orderId;

    WaitPayActionClickListener(BuyXiaoHaoOrderAdapter$WaitPayHolder holder, String orderId) {
        this.holder = holder;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        // Both callbacks read holder and orderId from this listener; any label other than the two
        // handled makes the tap do nothing.
        String action = holder.tvChange.getText().toString();
        if (action.equals("取消支付")) {
            new TradeCancelWaitToPayDialog(holder.adapter.context)
                    .setUserCancelWaitToPay(new CancelWaitPayCallback(this))
                    .show();
        } else if (action.equals("删除")) {
            DialogUtils.showConfirm(holder.adapter.context,
                    null, "删除后无法恢复，确认删除？",
                    new DeleteWaitPayConfirmListener(this));
        }
    }
}

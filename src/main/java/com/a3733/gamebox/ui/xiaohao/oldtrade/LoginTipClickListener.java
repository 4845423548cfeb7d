/*
 * Shows the trade login tip dialog when a paid-order row's control is tapped; each tap builds and
 * shows a new dialog instance.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;

class LoginTipClickListener implements View.OnClickListener {

    final BuyXiaoHaoOrderAdapter$HavePayHolder holder;

    LoginTipClickListener(BuyXiaoHaoOrderAdapter$HavePayHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        new TradeLoginTipDialog(holder.adapter.context).show();
    }
}

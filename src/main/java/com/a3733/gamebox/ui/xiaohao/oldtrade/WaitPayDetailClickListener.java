/*
 * Opens the order detail screen for an unpaid order row, the same screen OrderDetailClickListener
 * opens for paid orders, with the order fixed at construction.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoOrderDetailActivity;

class WaitPayDetailClickListener implements View.OnClickListener {

    final BuyXiaoHaoOrderAdapter$WaitPayHolder holder;
    final BeanXiaoHaoOrder order;

    WaitPayDetailClickListener(BuyXiaoHaoOrderAdapter$WaitPayHolder holder,
                                      BeanXiaoHaoOrder order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        XiaoHaoOrderDetailActivity.start(holder.adapter.context, order);
    }
}

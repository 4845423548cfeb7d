/*
 * Opens the order detail screen for the order captured when the listener was built. It uses the
 * adapter's context, not the clicked view.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoOrderDetailActivity;

class OrderDetailClickListener implements View.OnClickListener {

    final OrderAdapter.MyOrderHolder holder;
    final BeanXiaoHaoOrder order;

    OrderDetailClickListener(OrderAdapter.MyOrderHolder holder,
            BeanXiaoHaoOrder order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        XiaoHaoOrderDetailActivity.start(holder.adapter.context, order);
    }
}

/*
 * Opens the order detail screen for a paid order row, passing the order object fixed when this
 * listener was built and the adapter's context.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoOrderDetailActivity;

class OrderDetailClickListener implements View.OnClickListener {

    final BuyXiaoHaoOrderAdapter$HavePayHolder holder;
    final BeanXiaoHaoOrder order;

    OrderDetailClickListener(BuyXiaoHaoOrderAdapter$HavePayHolder holder, BeanXiaoHaoOrder order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        XiaoHaoOrderDetailActivity.start(holder.adapter.context, order);
    }
}

/*
 * Adds one page of the order list to the fragment's order adapter and advances the fragment's page
 * counter, so each success moves the counter on to the following page.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;

import java.util.List;

class OrderListCallback extends ApiCallback<JBeanXiaoHaoOrder> {

    final MyNewTabTradeChildFragment fragment;

    OrderListCallback(MyNewTabTradeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String message) {
        // Once the fragment is closed, the error is dropped and no view is touched.
        if (fragment.closed) return;
        fragment.recyclerView.onNg(errorCode, message);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoOrder data) {
        JBeanXiaoHaoOrder.DataBean dataBean = data.getData();
        if (dataBean != null) {
            List<BeanXiaoHaoOrder> list = dataBean.getList();
            // The second argument is true only when page is 1. onOk receives whether this page
            // returned any items.
            fragment.orderAdapter.addItems(list, fragment.page == 1);
            fragment.recyclerView.onOk(list.size() > 0, null);
            // page advances only when the response carries data. For example, a success on page 3
            // appends its rows and page becomes 4.
            fragment.page++;
        }
    }
}

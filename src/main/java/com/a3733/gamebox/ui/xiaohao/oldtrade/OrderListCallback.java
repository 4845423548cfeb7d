package com.a3733.gamebox.ui.xiaohao.oldtrade;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;

import java.util.List;

class OrderListCallback extends ApiCallback<JBeanXiaoHaoOrder> {

    final MyTabTradeChildFragment fragment;

    OrderListCallback(MyTabTradeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        // The list ends its loading state; it shows the error in its empty layout when it has no rows.
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoOrder baseBean) {
        JBeanXiaoHaoOrder.DataBean data = baseBean.getData();
        if (data == null) {
            fragment.recyclerView.onNg(-1, baseBean.getMsg());
            return;
        }
        List<BeanXiaoHaoOrder> beans = data.getList();
        fragment.orderAdapter.setType(fragment.childType);
        // Page 1 replaces the adapter contents; later pages append.
        fragment.orderAdapter.addItems(beans, fragment.page == 1);
        // A null or empty page ends load-more without advancing the page.
        if (beans == null || beans.isEmpty()) {
            fragment.recyclerView.onOk(false, null);
        } else {
            fragment.page++;
            fragment.recyclerView.onOk(true, null);
        }
    }
}

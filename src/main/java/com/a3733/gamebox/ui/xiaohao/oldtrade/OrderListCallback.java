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
        // While fragment.isLoading is set, errors leave the refresh and load-more views untouched.
        if (fragment.isLoading) {
            return;
        }
        fragment.refreshLayout.onNg(code, msg);
        fragment.loadMoreLayout.onNg(true, null);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoOrder baseBean) {
        JBeanXiaoHaoOrder.DataBean data = baseBean.getData();
        // A null data body leaves the list and both views unchanged.
        if (data != null) {
            List<BeanXiaoHaoOrder> beans = data.getList();
            fragment.orderAdapter.setType(fragment.childType);
            // Page 1 replaces the list; later pages append to it.
            fragment.orderAdapter.addItems(beans, fragment.pageIndex == 1);
            // A null or empty page ends load-more and keeps pageIndex unchanged.
            if (beans == null || beans.isEmpty()) {
                fragment.loadMoreLayout.onOk(true, null);
            } else {
                fragment.pageIndex++;
                fragment.refreshLayout.onOk(beans.size() > 0, null);
            }
        }
    }
}

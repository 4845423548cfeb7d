package com.a3733.gamebox.ui.xiaohao.oldtrade;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;

import java.util.List;

class TradeListCallback  extends ApiCallback<JBeanXiaoHaoTrade> {

    final MyTabTradeChildFragment fragment;

    TradeListCallback(MyTabTradeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        // The list ends its loading state; it shows the error in its empty layout when it has no rows.
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade baseBean) {
        JBeanXiaoHaoTrade.DataBean data = baseBean.getData();
        if (data == null) {
            fragment.recyclerView.onNg(-1, baseBean.getMsg());
            return;
        }
        List<BeanXiaoHaoTrade> beans = data.getList();
        fragment.tradeAdapter.setType(fragment.childType);
        // Page 1 replaces the adapter contents; later pages append.
        fragment.tradeAdapter.addItems(beans, fragment.page == 1);
        // A null or empty page ends load-more without advancing the page.
        if (beans == null || beans.isEmpty()) {
            fragment.recyclerView.onOk(false, baseBean.getMsg());
        } else {
            fragment.page++;
            fragment.recyclerView.onOk(true, baseBean.getMsg());
        }
    }
}

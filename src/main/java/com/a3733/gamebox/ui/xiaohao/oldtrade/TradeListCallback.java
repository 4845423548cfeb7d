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
        // Errors are always reported to both views, whatever the loading state.
        fragment.refreshLayout.onNg(code, msg);
        fragment.loadMoreLayout.onNg(true, null);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade baseBean) {
        JBeanXiaoHaoTrade.DataBean data = baseBean.getData();
        // A null data body changes nothing.
        if (data != null) {
            List<BeanXiaoHaoTrade> beans = data.getList();
            fragment.tradeAdapter.setType(fragment.childType);
            // Page 1 replaces the adapter contents; later pages append.
            fragment.tradeAdapter.addItems(beans, fragment.pageIndex == 1);
            // A null or empty page ends load-more without advancing pageIndex.
            if (beans == null || beans.isEmpty()) {
                fragment.loadMoreLayout.onOk(true, null);
            } else {
                fragment.pageIndex++;
                fragment.refreshLayout.onOk(beans.size() > 0, baseBean.getMsg());
            }
        }
    }

}

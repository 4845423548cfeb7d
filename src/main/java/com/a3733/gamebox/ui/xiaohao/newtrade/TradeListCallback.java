/*
 * Adds one page of the trade list to the fragment's trade adapter and advances the fragment's page
 * counter. Errors are reported to both the recycler view and the empty layout.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;

import java.util.List;

class TradeListCallback extends ApiCallback<JBeanXiaoHaoTrade> {

    final MyNewTabTradeChildFragment fragment;

    TradeListCallback(MyNewTabTradeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String message) {
        fragment.recyclerView.onNg(errorCode, message);
        // Passes true and no message to the empty layout on every error.
        fragment.emptyLayout.onNg(true, null);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade data) {
        JBeanXiaoHaoTrade.DataBean dataBean = data.getData();
        if (dataBean != null) {
            List<BeanXiaoHaoTrade> list = dataBean.getList();
            // addItems gets true only when page is 1. onOk gets whether the page had items,
            // together with the server message.
            fragment.tradeAdapter.addItems(list, fragment.page == 1);
            fragment.recyclerView.onOk(list.size() > 0, data.getMsg());
            // page advances only when the response carries data; otherwise it stays the same.
            fragment.page++;
        }
    }
}

package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeandDynamic;

import java.util.List;

/**
 * One page of followed posts for DynamicFollowedFragment. A first page without posts switches the
 * list to the users recommended to follow.
 */
class DynamicFollowedCallback extends ApiCallback<JBeanAttention> {

    final DynamicFollowedFragment fragment;
    final int page;

    DynamicFollowedCallback(DynamicFollowedFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanAttention bean) {
        JBeanAttention.DataBean data = bean.getData();
        List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = data.getList();
        List<JBeanAttention.DataBean.RecommendFollowBean> recommends = data.getRecommendFollow();
        boolean hasPosts = list != null && !list.isEmpty();

        if (page == 1 && !hasPosts) {
            fragment.useAdapter(fragment.noDataAdapter);
            if (recommends != null) {
                fragment.noDataAdapter.attItemsData(recommends, 1);
            }
            fragment.noDataAdapter.notifyDataSetChanged();
            fragment.recyclerView.onOk(false, bean.getMsg());
            return;
        }

        fragment.useAdapter(fragment.hasDataAdapter);
        if (page == 1) {
            // setData keeps the recommendations for the top row; addItemData then rebuilds the
            // list with that row first.
            fragment.hasDataAdapter.setData(recommends);
        }
        if (hasPosts) {
            fragment.hasDataAdapter.addItemData(list, page);
        }
        fragment.hasDataAdapter.notifyDataSetChanged();
        fragment.page++;
        fragment.recyclerView.onOk(hasPosts, bean.getMsg());
    }
}

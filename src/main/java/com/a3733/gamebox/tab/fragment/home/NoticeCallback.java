package com.a3733.gamebox.tab.fragment.home;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;

import java.util.List;

/**
 * One page of strategy notices for HomeStrategyFragment. Page 1 replaces the list, later pages
 * append; the page advances only on success.
 */
class NoticeCallback extends ApiCallback<JBeanNewsList> {

    final HomeStrategyFragment fragment;

    NoticeCallback(HomeStrategyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanNewsList bean) {
        List<BeanNews> items = bean.getData();
        if (items == null) {
            fragment.recyclerView.onNg(bean.getCode(), bean.getMsg());
            return;
        }
        fragment.noticeAdapter.addItems(items, fragment.page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(items.size() > 0, bean.getMsg());
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }
}

package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex;

import java.util.List;

/**
 * Handles one page of the home feed for TabJingxuanFragment.
 */
class IndexDataCallback extends ApiCallback<JBeanIndexIndex> {

    final TabJingxuanFragment fragment;
    final int page;

    IndexDataCallback(TabJingxuanFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanIndexIndex bean) {
        JBeanIndexIndex.DataBean data = bean.getData();
        List<BeanGame> list = data.getList();
        if (page == 1) {
            // The ad banner rows come with the first page; the top banners load on their own once.
            fragment.indexAdapter.setSetAdBanner(data.getAdBanner());
            if (!fragment.bannersLoaded) {
                fragment.loadBanners();
            }
        }
        fragment.indexAdapter.addItems(list, page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}

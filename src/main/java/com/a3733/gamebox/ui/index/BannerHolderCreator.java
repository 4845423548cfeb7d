package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.widget.convenientbanner.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;

import com.a3733.gamebox.bean.JBeanIndexIndex;

/**
 * Gives the top banner of TabJingxuanFragment a fresh page view for each page.
 */
class BannerHolderCreator implements CBViewHolderCreator<JBeanIndexIndex.BannerBean> {

    final TabJingxuanFragment fragment;

    BannerHolderCreator(TabJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BannerHolder<JBeanIndexIndex.BannerBean> createHolder() {
        return new IndexBannerView();
    }
}

/*
 * Supplies view holders to the index page's ad banner carousel, returning a newly built
 * IndexBannerView for every createHolder() request from the banner widget.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.index.IndexBannerView;

/**
 * Each createHolder() call returns a fresh IndexBannerView through createBanner, never a shared
 * instance.
 */
class IndexBannerCreator implements CBViewHolderCreator<JBeanIndexIndex.BannerBean> {
    final IndexAdapter$AdBannerHolder holder;
    final IndexAdapter adapter;

    IndexBannerCreator(IndexAdapter$AdBannerHolder holder, IndexAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public BannerHolder<JBeanIndexIndex.BannerBean> createHolder() {
        return createBanner();
    }

    /**
     * Calls the no-argument constructor. Because createHolder() delegates here, any change to how
     * banner views are built belongs in this method.
     */
    public IndexBannerView createBanner() {
        return new IndexBannerView();
    }
}

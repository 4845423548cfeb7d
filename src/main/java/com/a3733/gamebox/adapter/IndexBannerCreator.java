package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.JBeanIndexIndex$BannerBean;
import com.a3733.gamebox.ui.index.IndexBannerView;

/**
 * Each a() call returns a fresh IndexBannerView through createBanner, never a shared instance.
 */
class IndexBannerCreator implements cn.melsavio.libraries.widget.convenientbanner.d<JBeanIndexIndex$BannerBean> {
    final IndexAdapter$AdBannerHolder holder;
    final IndexAdapter adapter;

    IndexBannerCreator(IndexAdapter$AdBannerHolder holder, IndexAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public cn.melsavio.libraries.widget.convenientbanner.c a() {
        return createBanner();
    }

    public IndexBannerView createBanner() {
        return new IndexBannerView();
    }
}

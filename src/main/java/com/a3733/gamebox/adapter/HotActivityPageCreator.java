package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;

import com.a3733.gamebox.bean.BeanAction;

/**
 * Gives the home hot-activity carousel a fresh image page for each page.
 */
class HotActivityPageCreator implements CBViewHolderCreator<BeanAction> {
    final IndexAdapter$HotActivityHolder holder;

    HotActivityPageCreator(IndexAdapter$HotActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public BannerHolder<BeanAction> createHolder() {
        return new HotActivityBannerItem(holder);
    }
}

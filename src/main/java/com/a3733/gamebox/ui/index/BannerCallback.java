/*
 * Fills the top banner of TabJingxuanFragment from an index reply. bannersLoaded records whether a
 * reply came back. The list is stored even when the banner view is absent. The header is shown
 * only when there is at least one banner.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanIndexIndex;

import java.util.List;

/**
 * Fills the top banner of TabJingxuanFragment. The list header stays hidden without banners.
 */
class BannerCallback extends ApiCallback<JBeanIndexIndex> {

    final TabJingxuanFragment fragment;

    BannerCallback(TabJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        // Left unloaded, so the next first page asks again.
        fragment.bannersLoaded = false;
    }

    @Override
    public void onSuccess(JBeanIndexIndex bean) {
        fragment.bannersLoaded = true;
        // A missing data object is treated like an empty banner list.
        List<JBeanIndexIndex.BannerBean> list = bean.getData() == null ? null : bean.getData().getBanner();
        fragment.banners = list;
        // Without a banner view, only the stored list and the loaded flag change.
        if (fragment.convenientBanner == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            fragment.header.setVisibility(View.GONE);
            return;
        }
        fragment.header.setVisibility(View.VISIBLE);
        fragment.convenientBanner.setPages(new BannerHolderCreator(fragment), list);
        // Pages turn every 5000 ms, and turning starts only while the fragment is shown.
        if (fragment.isShown()) {
            fragment.convenientBanner.startTurning(5000);
        }
    }
}

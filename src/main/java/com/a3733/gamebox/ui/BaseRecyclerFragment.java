/*
 * Recycler fragment base that reports page start when it becomes shown and page end when it is
 * hidden, keyed by the inherited pageName.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

import com.a3733.gamebox.helper.AnalyticsManager;

/**
 * 支持下拉刷新、上拉加载的 Fragment 基类
 */
public abstract class BaseRecyclerFragment extends HMBaseRecyclerFragment {
    @Override
    protected void onShownChanged(boolean isShown, boolean isFirst) {
        // The inherited handling runs first, and then every visibility change is reported.
        super.onShownChanged(isShown, isFirst);

        if (isShown) {
            AnalyticsManager.getInstance().onPageStart(pageName);
        } else {
            AnalyticsManager.getInstance().onPageEnd(pageName);
        }
    }
}

package com.a3733.gamebox.ui;

import cn.melsavio.libraries.base.HMBaseFragment;

import com.a3733.gamebox.helper.AnalyticsManager;

/**
 * 统一 Fragment 基类，在此做一些设置
 */
public abstract class BaseFragment extends HMBaseFragment {

    /**
     * Runs the first time the page is shown; a good moment to load its data.
     */
    protected void lazyLoad() {
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        if (isShown && isFirst) {
            lazyLoad();
        }

        // Both branches pass the same pageName, so the tracker can pair each start with its end.
        if (isShown) {
            AnalyticsManager.getInstance().onPageStart(pageName);
        } else {
            AnalyticsManager.getInstance().onPageEnd(pageName);
        }
    }
}

package com.a3733.gamebox.ui;

import cn.melsavio.libraries.base.HMBaseFragment;

import com.a3733.gamebox.helper.AnalyticsManager;

/**
 * 统一 Fragment 基类，在此做一些设置
 */
public abstract class BaseFragment extends HMBaseFragment {

    @Override
    protected void onShownChanged(boolean hidden, boolean lazyload) {
        super.onShownChanged(hidden, lazyload);

        // Both branches pass the same pageName, so the tracker can pair each start with its end.
        if (hidden) {
            AnalyticsManager.getInstance().onPageStart(pageName);
        } else {
            AnalyticsManager.getInstance().onPageEnd(pageName);
        }
    }
}

/*
 * Base activity that runs the inherited lifecycle handling first and then reports page start and
 * end, resume and pause, and slide-close events to AnalyticsManager.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.base.HMBaseActivity;

import com.a3733.gamebox.helper.AnalyticsManager;

/**
 * 统一 Activity 基类，在此做一些设置
 */
public abstract class BaseActivity extends HMBaseActivity {


    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        AnalyticsManager.getInstance().trackEvent(activity, "on_slide_closed");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here pairs with page end in onPause, and both are keyed by the inherited
        // pageName.
        AnalyticsManager.getInstance().onPageStart(pageName);
        AnalyticsManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsManager.getInstance().onPageEnd(pageName);
        AnalyticsManager.getInstance().onPause(this);
    }
}

/*
 * Recycler activity base that always shows the back button and reports lifecycle and slide-close
 * events to AnalyticsManager. It also reloads its list when a screen started with request code
 * 1001 returns RESULT_OK.
 */
package com.a3733.gamebox.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.melsavio.libraries.base.HMBaseRecyclerActivity;

import com.a3733.gamebox.helper.AnalyticsManager;

/**
 * 支持下拉刷新、上拉加载的 Activity 基类
 */
public abstract class BaseRecyclerActivity extends HMBaseRecyclerActivity {

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        AnalyticsManager.getInstance().trackEvent(activity, "on_slide_closed");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.getInstance().onPageStart(pageName);
        AnalyticsManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsManager.getInstance().onPageEnd(pageName);
        AnalyticsManager.getInstance().onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the list is reloaded only after a successful
        // return.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 1001:
                // dataList is emptied before onRefresh runs, so the refresh starts from an empty
                // list. Any request code other than 1001 leaves the list untouched.
                dataList.clear();
                onRefresh();
                break;
        }
    }
}

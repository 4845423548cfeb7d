/*
 * Opens the feedback page, at the address from ApiUrls.getFeedbackUrl, in a web view screen
 * without a toolbar. The event is dropped when checkLogin(true) returns false, so only a logged-in
 * user reaches the page.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.ui.etc.NoToolbarWebViewActivity;

import io.reactivex.functions.Consumer;

class MineFeedbackConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineFeedbackConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) {
            return;
        }
        NoToolbarWebViewActivity.start(fragment.mActivity, "投诉反馈", ApiUrls.getFeedbackUrl());
    }
}

package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.magic.OnRetryListener;

/**
 * Retry of the feedback screen's empty layout: loads the report categories again.
 */
class FeedbackRetryListener implements OnRetryListener {

    final UserFeedbackActivity activity;

    FeedbackRetryListener(UserFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadReportCates();
    }
}

package com.a3733.gamebox.ui.game;

import cn.melsavio.libraries.magic.OnRetryListener;

/**
 * Retry on the empty layout of GameDetailActivity requests the detail again.
 */
class RetryListener implements OnRetryListener {

    final GameDetailActivity activity;

    RetryListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadGameDetail();
    }
}

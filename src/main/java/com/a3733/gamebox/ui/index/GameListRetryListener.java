package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.OnRetryListener;

/**
 * Retry on the empty layout of BtnGameListActivity loads the type tabs again.
 */
class GameListRetryListener implements OnRetryListener {

    final BtnGameListActivity activity;

    GameListRetryListener(BtnGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadData();
    }
}

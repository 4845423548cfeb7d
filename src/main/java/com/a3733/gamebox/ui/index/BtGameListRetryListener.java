package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.OnRetryListener;

/**
 * Retry on the empty layout of BtnBtGameListActivity loads the class info again.
 */
class BtGameListRetryListener implements OnRetryListener {

    final BtnBtGameListActivity activity;

    BtGameListRetryListener(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadGames();
    }
}

package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.OnRetryListener;

/**
 * Retry on the empty layout of BtnCrackGameListActivity loads the class info again.
 */
class CrackGameListRetryListener implements OnRetryListener {

    final BtnCrackGameListActivity activity;

    CrackGameListRetryListener(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadGames();
    }
}

package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.ProgressDialogUtils;

/**
 * Shows the loading dialog when the game list request has not answered within the delay it was
 * posted with; GameListCallback removes it (and the dialog) when the answer comes.
 */
class TimeoutRunnable implements Runnable {
    final ZhuanyouGameAdapter adapter;

    TimeoutRunnable(ZhuanyouGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (adapter.activity != null && !adapter.activity.isFinishing()) {
            ProgressDialogUtils.showProgress(adapter.activity);
        }
    }
}

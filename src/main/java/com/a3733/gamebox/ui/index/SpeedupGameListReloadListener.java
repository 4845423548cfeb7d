/*
 * Forwards the empty layout's reload request to the speed-up activity's reload method.
 */
package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.OnReloadListener;

class SpeedupGameListReloadListener implements OnReloadListener {
    final BtnSpeedupGameListActivity activity;

    SpeedupGameListReloadListener(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        activity.reload();
    }
}

/*
 * Handles PendingGame events, and events without a game are dropped. Otherwise it checks rbTab2
 * and caches the XiaoHao fragment on the activity. If that fragment exists, it posts the purchase
 * 50 ms later through a Handler on the current thread's looper.
 */
package com.a3733.gamebox.ui;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;

import io.reactivex.functions.Consumer;

class XiaoHaoSelectConsumer implements Consumer {
    final MainActivity mainActivity;

    XiaoHaoSelectConsumer(MainActivity activity) {
        mainActivity = activity;
    }

    public void onXiaoHaoSelected(@NonNull PendingGame pendingGame) {
        if (pendingGame.game == null) return;
        mainActivity.rbTab2.setChecked(true);
        mainActivity.xiaoHaoFragment = (MainXiaoHaoFragment) mainActivity.getXiaoHaoFragment();
        if (mainActivity.xiaoHaoFragment != null) {
            // The runnable reads mainActivity.xiaoHaoFragment when it runs, so the cached field
            // must still hold the fragment after the delay.
            new Handler().postDelayed(new XiaoHaoBuyRunnable(this, pendingGame), 50);
        }
    }

    @Override
    public void accept(@NonNull Object object) {
        onXiaoHaoSelected((PendingGame) object);
    }
}

/*
 * Runs on each timer tick of the switcher: it stops switching once the activity is no longer
 * valid, and otherwise raises currentIndex before calling showNextItem, so that call reads the new
 * index.
 */
package com.a3733.gamebox.widget;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ActivityUtils;

class ToutiaoSwitchTickConsumer implements Consumer<Long> {
    final RecentDlSwitcher switcher;

    ToutiaoSwitchTickConsumer(RecentDlSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void accept(@NonNull Long aLong) {
        if (ActivityUtils.isActivityInvalid(switcher.activity)) { // activity无效，停止更新
            switcher.stopSwitching();
            return;
        }

        switcher.currentIndex++;
        switcher.showNextItem();
    }
}

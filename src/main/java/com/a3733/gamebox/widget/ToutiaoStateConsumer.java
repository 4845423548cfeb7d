/*
 * RxJava consumer that starts a RecentDlSwitcher's auto-switching when a SwitchState is enabled
 * and stops it otherwise. It works like RecentDlStateConsumer, but for SwitchState.
 */
package com.a3733.gamebox.widget;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ToutiaoStateConsumer implements Consumer<SwitchState> {
    final RecentDlSwitcher switcher;

    ToutiaoStateConsumer(RecentDlSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void accept(@NonNull SwitchState state) {
        if (state.getEnabled()) {
            switcher.startAutoSwitch();
        } else {
            switcher.stopAutoSwitch();
        }
    }
}

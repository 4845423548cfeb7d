/*
 * RxJava consumer that maps each CheckState event onto the RecentDlSwitcher: a checked state
 * starts auto-switching and an unchecked one stops it.
 */
package com.a3733.gamebox.widget;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class RecentDlStateConsumer implements Consumer<CheckState> {
    final RecentDlSwitcher switcher;

    RecentDlStateConsumer(RecentDlSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void accept(@NonNull CheckState state) {
        if (state.getChecked()) {
            switcher.startAutoSwitch();
        } else {
            switcher.stopAutoSwitch();
        }
    }
}

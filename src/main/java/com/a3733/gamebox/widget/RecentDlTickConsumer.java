/*
 * Timer tick handler for a RecentDlSwitcher. Each tick either stops auto-switching once the
 * activity is finishing, or moves on to the next item.
 */
package com.a3733.gamebox.widget;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import cn.melsavio.libraries.util.ActivityUtils;

class RecentDlTickConsumer implements Consumer<Long> {
    final RecentDlSwitcher switcher;

    RecentDlTickConsumer(RecentDlSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void accept(@NonNull Long i) {
        if (ActivityUtils.isFinishing(switcher.activity)) {
            switcher.stopAutoSwitch();
        } else {
            // currentIndex is incremented here, with no wrapping, before showNextItem runs; the
            // tick count i is not used.
            switcher.currentIndex++;
            switcher.showNextItem();
        }
    }
}

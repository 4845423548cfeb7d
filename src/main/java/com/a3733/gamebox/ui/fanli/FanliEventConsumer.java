/*
 * Reacts only to the "rebate_record" event: FanliMainActivity switches to its second page and
 * recorderFragment refreshes. Every other event string is ignored, and each step is skipped while
 * its views do not exist yet.
 */
package com.a3733.gamebox.ui.fanli;

import io.reactivex.functions.Consumer;

/**
 * "rebate_record" (an application was sent): the record tab is shown and reloaded.
 */
class FanliEventConsumer implements Consumer<String> {

    final FanliMainActivity activity;

    FanliEventConsumer(FanliMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String event) {
        if (!"rebate_record".equals(event)) {
            return;
        }
        if (activity.viewPager != null) {
            activity.viewPager.setCurrentItem(1);
        }
        if (activity.recorderFragment != null && activity.recorderFragment.recyclerView != null) {
            activity.recorderFragment.onRefresh();
        }
    }
}

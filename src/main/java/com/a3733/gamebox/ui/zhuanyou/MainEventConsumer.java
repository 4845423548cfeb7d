package com.a3733.gamebox.ui.zhuanyou;

import io.reactivex.functions.Consumer;

/**
 * A transfer application was sent (ZHUANYOU_RECORD, posted by SubmitCallback): the record tab is
 * shown and reloaded.
 */
class MainEventConsumer implements Consumer<String> {

    static final String ZHUANYOU_RECORD = "zhuanyou_record";

    final ZhuanyouMainActivity activity;

    MainEventConsumer(ZhuanyouMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String event) {
        if (!ZHUANYOU_RECORD.equals(event)) {
            return;
        }
        if (activity.viewPager != null) {
            activity.viewPager.setCurrentItem(1);
        }
        if (activity.recordFragment != null && activity.recordFragment.recyclerView != null) {
            activity.recordFragment.onRefresh();
        }
    }
}

package com.a3733.gamebox.ui.user;

import android.support.design.widget.TabLayout;

import io.reactivex.functions.Consumer;

/**
 * Shows the totals posted by the comment lists on their tabs: type 0 on "回复", type 1 on
 * "评论" (the first two tabs of the message center).
 */
class MessageEventConsumer implements Consumer<MessageEvent> {

    final MessageCenterActivity activity;

    MessageEventConsumer(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(MessageEvent event) {
        if (activity.tabLayout == null) {
            return;
        }
        int position;
        String label;
        switch (event.getType()) {
            case 0:
                position = 0;
                label = "回复";
                break;
            case 1:
                position = 1;
                label = "评论";
                break;
            default:
                return;
        }
        TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        if (tab != null) {
            tab.setText(label + "(" + event.getCount() + ")");
        }
    }
}

/*
 * Message center with four tabs: replies, comments, notices and reminders. In onCreate it
 * subscribes to MessageEvent on the app event bus, handing each event to a consumer that holds
 * this activity. onDestroy releases that subscription.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

import io.reactivex.disposables.Disposable;

public class MessageCenterActivity extends BaseTabActivity {

    private Disposable busSubscription;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("消息中心");
        super.setupToolbar(toolbar);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_recycler_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tab titles start with zero counts. All pager items must be added before setupTabs builds
        // the tabs.
        pagerAdapter.addItem(new MyCommentsReListFragment(), "回复(0)");
        pagerAdapter.addItem(new MyCommentsListFragment(), "评论(0)");
        pagerAdapter.addItem(new MessageListFragment(), "通知");
        pagerAdapter.addItem(new RemindListFragment(), "提醒");
        setupTabs();

        // Kept in a field so onDestroy can release it. Otherwise the bus would keep a consumer,
        // and through it this activity, reachable after destruction.
        busSubscription = EventBus.getInstance().toObservable(MessageEvent.class).subscribe(new MessageEventConsumer(this));
    }

    @Override
    protected void onDestroy() {
        EventBus.unsubscribe(busSubscription);
        super.onDestroy();
    }
}

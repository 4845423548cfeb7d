/*
 * Hosts the rebate screen as two pager tabs, application first and records second, with a toolbar
 * text action that opens the guide. onCreate subscribes FanliEventConsumer to String events on the
 * shared EventBus and keeps the Disposable, which onDestroy hands back to unsubscribe before the
 * activity goes away.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.TextActionProvider;

import cn.melsavio.libraries.magic.EventBus;

import io.reactivex.disposables.Disposable;

public class FanliMainActivity extends BaseTabActivity {

    TabFanliRecorderFragment recorderFragment;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("返利申请");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fanli_main;
    }

    @Override
    protected void initData() {

    }

    private Disposable subscription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The consumer is given this activity, so the subscription is kept in a field and ended in
        // onDestroy.
        subscription = EventBus.getDefault().toObservable(String.class).subscribe(new FanliEventConsumer(this));

        pagerAdapter.addItem(new TabFanliGameFragment(), "返利申请");
        recorderFragment = new TabFanliRecorderFragment();
        pagerAdapter.addItem(recorderFragment, "申请记录");

        // This is called once both pages have been added to pagerAdapter.
        setupTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text_action, menu);

        // action_text in menu_text_action declares a TextActionProvider.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat
                .getActionProvider(menu.findItem(R.id.action_text));
        actionProvider.setText("返利指南");
        actionProvider.setOnClickListener(new GuideMenuClickListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy, so the subscription ends while the activity is still
        // intact.
        EventBus.unsubscribe(subscription);
        super.onDestroy();
    }
}

/*
 * Hosts two tabs, TabZhuanyouGameFragment and TabZhuanyouRecordFragment, in BaseTabActivity's
 * pager, with an explain action in the toolbar menu. onCreate subscribes a MainEventConsumer to
 * String events on the EventBus, adds both tabs, and keeps the record fragment in a
 * package-visible field. onDestroy disposes that subscription.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.TextActionProvider;

import io.reactivex.disposables.Disposable;

public class ZhuanyouMainActivity extends BaseTabActivity {

    private Disposable subscription;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492878, menu);
        // The cast requires the action_explain item to use a TextActionProvider; any other
        // provider would throw ClassCastException.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_explain));
        actionProvider.setText("转游说明");
        actionProvider.setOnClickListener(new ExplainClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("转游中心");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return 2131427394;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in subscription so that onDestroy can dispose it; otherwise the bus would keep
        // delivering events to a destroyed activity.
        subscription = EventBus.getInstance().toObservable(String.class).subscribe(new MainEventConsumer(this));
        pagerAdapter.addItem(new TabZhuanyouGameFragment(), "新游转入");
        recordFragment = new TabZhuanyouRecordFragment();
        pagerAdapter.addItem(recordFragment, "转游记录");
        // Runs after both pages are in pagerAdapter, so the tabs are built from the full set.
        setupTabs();
    }

    @Override
    protected void onDestroy() {
        EventBus.dispose(this.subscription);
        super.onDestroy();
    }

    @Override
	protected void initData() {

	}
    
    /**
     * Set in onCreate and null before it; package-visible so other classes in this package can
     * reach it.
     */
    TabZhuanyouRecordFragment recordFragment;

}

/*
 * Activity with three server-list tabs. Each tab is a ServerListFragment built from 1, 2 or 3 with
 * its own title. Tabs are added to the inherited pagerAdapter before setupTabs is called.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.index.ServerListFragment;

public class MainServerActivity extends BaseTabActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_server;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // pagerAdapter must already exist when super.onCreate returns, because it is used right
        // after.
        super.onCreate(savedInstanceState);
        pagerAdapter.addItem(ServerListFragment.newInstance(1), "今日开服");
        pagerAdapter.addItem(ServerListFragment.newInstance(2), "即将开服");
        pagerAdapter.addItem(ServerListFragment.newInstance(3), "已开新服");

        // Called after all three pages are added, so the tabs cover them all.
        setupTabs();
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // The title is set before the base setup runs, so the base setup receives the titled
        // toolbar.
        toolbar.setTitle("开服表");
        super.setupToolbar(toolbar);
    }
}

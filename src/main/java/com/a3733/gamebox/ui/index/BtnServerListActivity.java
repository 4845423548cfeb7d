/*
 * Shows three tabs of server lists, each a BtnServerListFragment given the int type 1, 2 or 3 in
 * tab order. The adapter is filled before the pager receives it. One tab is added per page title,
 * and setupWithViewPager then ties the tab strip to the pager.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

public class BtnServerListActivity extends BaseTabActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("开服表");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_and_viewpager;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HMPagerAdapter pagerAdapter = new HMPagerAdapter(getSupportFragmentManager());
        // The int type goes into the fragment's arguments. It is later sent to the server API as
        // text and also given to the fragment's ServerListAdapter.
        pagerAdapter.addFragment(BtnServerListFragment.getInstance(1), "今日开服");
        pagerAdapter.addFragment(BtnServerListFragment.getInstance(2), "即将开服");
        pagerAdapter.addFragment(BtnServerListFragment.getInstance(3), "已开新服");
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0, size = pagerAdapter.getCount(); i < size; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
    }

}

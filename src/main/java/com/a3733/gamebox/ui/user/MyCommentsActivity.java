/*
 * Shows the user's comments as a two-tab pager, with received replies on the first page and
 * comments the user posted on the second. onCreate fills an HMPagerAdapter with one fragment per
 * page, attaches it to the ViewPager and binds the TabLayout to it, so the tab titles come from
 * the adapter's page titles.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

public class MyCommentsActivity extends BaseTabActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的评论");

        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_comments;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This has to run after super.onCreate, because tabLayout and viewPager are @BindView
        // fields and must already be bound when they are used here.
        HMPagerAdapter pagerAdapter = new HMPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new MyCommentsReListFragment(), "收到的回复");
        pagerAdapter.addFragment(new MyCommentsListFragment(), "发出的评论");
        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
    }
}

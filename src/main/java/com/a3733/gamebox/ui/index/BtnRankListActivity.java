/*
 * Builds a four-tab screen of ranked game lists, each tab a BtnRankListFragment created with its
 * own order string. The last tab passes null, which the fragment turns into a different request.
 * Tab labels come from the adapter's page titles, and the tab strip is then linked to the pager so
 * swiping and tapping stay in step.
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

public class BtnRankListActivity extends BaseTabActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("排行榜");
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
        pagerAdapter.addFragment(BtnRankListFragment.getInstance("3"), "新游排行");
        pagerAdapter.addFragment(BtnRankListFragment.getInstance("1"), "人气排行");
        pagerAdapter.addFragment(BtnRankListFragment.getInstance("5"), "下载排行");
        // A null order makes BtnRankListFragment.loadData request order "5" filtered by
        // GameTag.CRACK_GAME's value.
        pagerAdapter.addFragment(BtnRankListFragment.getInstance(null), "破解排行");
        viewPager.setAdapter(pagerAdapter);

        // Each page title becomes one tab label, in the same order as the addFragment calls above.
        for (int i = 0, size = pagerAdapter.getCount(); i < size; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
    }

}

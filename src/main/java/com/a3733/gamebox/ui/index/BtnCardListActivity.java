/*
 * Shows a titled screen with three swipeable tabs, each a BtnCardListFragment built from a
 * different status string, plus a search action in the toolbar menu. onCreate uses the tabLayout
 * and viewPager fields only after super.onCreate returns. It fills an HMPagerAdapter, gives it to
 * the pager, adds one tab per page title and then links the tab strip to the pager.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;

public class BtnCardListActivity extends BaseTabActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // The title is set on the toolbar before the base class runs its own toolbar setup.
        toolbar.setTitle("礼包中心");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_and_viewpager;
    }

    /**
     * Nothing is read from the intent, because the tabs and their strings are fixed in onCreate.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HMPagerAdapter pagerAdapter = new HMPagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order of the addFragment calls, so the first tab is the one built
        // with "2", not the one built with "1".
        pagerAdapter.addFragment(BtnCardListFragment.newInstance("2"), "进行中");
        pagerAdapter.addFragment(BtnCardListFragment.newInstance("1"), "预订号");
        pagerAdapter.addFragment(BtnCardListFragment.newInstance("3"), "已结束");
        viewPager.setAdapter(pagerAdapter);

        // Adds one tab per adapter page, labelled with that page's title, before
        // setupWithViewPager keeps the selected tab and the visible page in step.
        for (int i = 0, size = pagerAdapter.getCount(); i < size; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case R.id.menu_search:
                // Search opens with a null second argument and the string "3" as its third.
                SearchActivity.start(mActivity, null, "3");
                ret = true;
                break;
            default:
                // Items other than search fall through to the base class, so its default handling
                // is kept.
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

}

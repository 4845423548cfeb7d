/*
 * Tabbed activity base. initViews finds the pager and the tab bar and creates an empty
 * pagerAdapter; pages must be added to that adapter before setupTabs attaches it and builds the
 * tabs. A download menu action is registered while the screen is resumed and unregistered on
 * pause. Resume, pause and slide-close events are reported to AnalyticsManager.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadActionProvider;
import com.a3733.gamebox.helper.AnalyticsManager;

/**
 * 带 TabLayout + ViewPager 的 Activity 基类
 */
public abstract class BaseTabActivity extends HMBaseActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    public HMFragmentPagerAdapter pagerAdapter;

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        AnalyticsManager.getInstance().trackEvent(activity, "on_slide_closed");
    }

    @Override
    protected void initViews() {
        super.initViews();
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // A layout without a viewPager leaves pagerAdapter null, so setupTabs must not be called
        // for it.
        if (viewPager == null) return;

        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
    }

    public void setupTabs() {
        bindViewPager();
    }

    /**
     * Puts the pages added to pagerAdapter on the pager and one tab per page on the tab bar.
     */
    public void bindViewPager() {
        viewPager.setAdapter(pagerAdapter);
        // Without a tab bar the pager still gets its adapter, but no tabs are built.
        if (tabLayout == null) return;

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
        // The tab bar is hidden for zero or one page: a count of 1 gives GONE, and a count of 2
        // gives VISIBLE.
        tabLayout.setVisibility(pagerAdapter.getCount() <= 1 ?
                View.GONE : View.VISIBLE);
    }

    /**
     * Set only when the inflated menu contains menuDownload. Otherwise it stays null, which the
     * resume and pause checks rely on.
     */
    private DownloadActionProvider downloadActionProvider;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menuDownload);
        if (item != null) {
            downloadActionProvider = (DownloadActionProvider)
                    MenuItemCompat.getActionProvider(item);
            downloadActionProvider.register(activity);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        // The provider is registered again on every resume because onPause unregisters it. Before
        // the menu is created the field is still null, so this step is skipped.
        if (downloadActionProvider != null) {
            downloadActionProvider.register(activity);
        }
        super.onResume();
        AnalyticsManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        if (downloadActionProvider != null) {
            downloadActionProvider.unregister();
        }
        super.onPause();
        AnalyticsManager.getInstance().onPause(this);
    }
}

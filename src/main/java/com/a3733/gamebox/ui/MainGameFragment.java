/*
 * Builds the game tab: a four-page pager (featured, new games, categories, earn coins) under a
 * TabLayout, with a top bar of search, QR code and download badge buttons. It remembers the
 * selected page in currentTabIndex when hidden and restores it when shown. Back presses are
 * forwarded to the category page. The download badge is registered only while the fragment is
 * shown, and the search text turns red when HttpConfig.baseUrl differs from the address it is
 * compared with.
 */
package com.a3733.gamebox.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.manager.ThemeManager;
import com.a3733.gamebox.net.HttpConfig;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.TabCategoryFragment;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.index.TabMakeGoldFragment;
import com.a3733.gamebox.ui.index.TabNewGameFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

/**
 * 精选、新游、分类、赚金币Tab页
 */
public class MainGameFragment extends BaseTabFragment {

    @BindView(R.id.root_layout)             FrameLayout rootLayout;
    @BindView(R.id.tab_layout)              TabLayout tabLayout;
    @BindView(R.id.line_app_bar)            View lineAppBar;
    @BindView(R.id.download_badge_view)     DownloadBadgeView downloadBadgeView;
    @BindView(R.id.btn_search)              TextView btnSearch;
    @BindView(R.id.iv_qr_code)              ImageView ivQrCode;
    @BindView(R.id.iv_top_bar_bg)           ImageView ivTopBarBg;
    @BindView(R.id.top_container)           LinearLayout topContainer;

    public static MainGameFragment newInstance(boolean transStatusBar) {
        MainGameFragment fragment = new MainGameFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_game;
    }

    @Override
    protected void initArguments() {
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        // Sets a dark status bar as soon as the view is built. This covers the first launch, when
        // MainActivity shows this fragment without going through onCheckedChanged.
        ActivityUtils.setStatusBarDark(activity, true);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(new TabJingxuanFragment(), "精选");
        pagerAdapter.addItem(new TabNewGameFragment(), "新游");

        // categoryFragment is kept in a field because it sits at page index 2, the page
        // onBackPressed forwards to.
        categoryFragment = new TabCategoryFragment();
        pagerAdapter.addItem(categoryFragment, "分类");
        pagerAdapter.addItem(new TabMakeGoldFragment(), "赚金币");

        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers the other three pages, so all four stay created while the user
        // swipes.
        viewPager.setOffscreenPageLimit(4);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
        // Restores the remembered page, which is 0 on the first build.
        viewPager.setCurrentItem(currentTabIndex);

        ivQrCode.setOnClickListener(new GameQRCodeClickListener(this));

        // On API 19+ the content starts under the status bar, so topContainer is padded by the
        // status bar height. The background adjustment is posted so it runs after layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            topContainer.setPadding(0, ScreenUtils.getStatusBarHeight(getResources()), 0, 0);
            ivTopBarBg.post(new AdjustTopBarRunnable(this));
        }

        ThemeManager.getInstance().applyTopBar(activity, ivTopBarBg, tabLayout,
                downloadBadgeView.getIconView());
    }

    @OnClick({R.id.btn_search, R.id.download_badge_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                SearchActivity.start(activity, v);
                break;
            case R.id.download_badge_view:
                ActivityUtils.openActivity(activity, AppManagerActivity.class);
                break;
        }
    }

    private TabCategoryFragment categoryFragment;

    /**
     * Returns true only when the category page, index 2, is showing and consumes the press itself.
     * Any other page returns false, so MainActivity goes on with its own back handling.
     */
    public boolean onBackPressed() {
        if (viewPager.getCurrentItem() == 2) {
            if (categoryFragment != null)
                return categoryFragment.onBackPressed();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onShownChanged(boolean shown, boolean byUser) {
        super.onShownChanged(shown, byUser);
        // The badge listens for downloads only while shown and is unregistered when hidden; the
        // search text colour is recomputed on each show.
        if (shown) {
            // 非正式接口地址时搜索框文字标红
            btnSearch.setTextColor(!"http://api2.box.example/".equals(HttpConfig.baseUrl)
                    ? Color.RED : activity.getResources().getColor(R.color.main));
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

    /**
     * The page last selected through setPagerCurrentItem or showing when the fragment was hidden;
     * setupViews and re-showing the fragment return the pager to it.
     */
    private int currentTabIndex = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Saving the page on hide and restoring it with a smooth scroll on show keeps the
        // selection across MainActivity's tab switches.
        if (hidden && viewPager != null) {
            currentTabIndex = viewPager.getCurrentItem();
        }
        if (!hidden && viewPager.getCurrentItem() != currentTabIndex) {
            viewPager.setCurrentItem(currentTabIndex, true);
        }
    }

    /**
     * Does nothing before the view exists; then neither the pager nor currentTabIndex changes.
     */
    public void setPagerCurrentItem(int position) {
        if (viewPager != null) {
            currentTabIndex = position;
            viewPager.setCurrentItem(position, true);
        }
    }

}

/*
 * Hosts a tab screen with two pages of GM game lists, a download badge, and scanner and search
 * buttons. newInstance puts transStatusBar into the arguments and initArguments reads it back.
 * initView then optionally sizes a status-bar placeholder before building the pager and its tabs.
 * One HMPagerAdapter holds the pages, and onHiddenChanged uses it to pass this fragment's hidden
 * state to the page on screen. onShownChanged starts or stops the badge's observation as
 * visibility changes.
 */
package com.a3733.gamebox.ui.game;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.StatusBarUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

public class MainGMFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    /**
     * Built in initView and read later by onHiddenChanged, so that method relies on initView
     * having run first.
     */
    private HMPagerAdapter pagerAdapter;

    private boolean transStatusBar;

    public static MainGMFragment newInstance(boolean transStatusBar) {
        MainGMFragment fragment = new MainGMFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // A missing key defaults to false, which leaves the placeholder exactly as the layout
        // defines it.
        transStatusBar = getArguments().getBoolean("trans_status_bar", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_tab_old;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        if (transStatusBar) {
            // Size the placeholder view to the system status bar
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The strip takes the status bar's exact height; for example, a 63 px status bar gives
            // a 63 px strip. The WRAP_CONTENT height passed to the constructor is overwritten
            // here.
            params.height = StatusBarUtils.getStatusBarHeight(getResources());
            viewStatusBar.setLayoutParams(params);
            // API level 23 and above get white; older levels get colorPrimaryDark.
            int colorId = (Build.VERSION.SDK_INT >= 23 ? R.color.white : R.color.colorPrimaryDark);
            viewStatusBar.setBackgroundColor(context.getResources().getColor(colorId));
        }

        // Uses the child fragment manager, so this fragment owns the pages and they follow its
        // lifecycle.
        pagerAdapter = new HMPagerAdapter(getChildFragmentManager());
        // Both pages are the same list class and differ only in the gmMode flag: false for the
        // first tab, true for the second.
        pagerAdapter.addFragment(GMListFragment.getInstance(false), "GM版游戏");
        pagerAdapter.addFragment(GMListFragment.getInstance(true), "GM助手");

        viewPager.setAdapter(pagerAdapter);
        // Tab i gets page i's title, so the tab order matches the page order.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // Links the two widgets, so swiping a page moves the tab selection and tapping a tab moves
        // the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onShownChanged(boolean visible, boolean isFirst) {
        super.onShownChanged(visible, isFirst);
        // The badge observes only while this screen is shown, and each hide stops what the
        // matching show started.
        if (visible) {
            downloadBadgeView.startObserving();
        } else {
            downloadBadgeView.stopObserving();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the page now current gets the hint, set to the opposite of hidden; the other page
        // keeps the hint it had before.
        pagerAdapter.getItem(viewPager.getCurrentItem()).setUserVisibleHint(!hidden);
    }

    @OnClick({R.id.ibScanner, R.id.ibSearch, R.id.downloadBadgeView})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.ibScanner: {
                // Asks for the camera permission with an explanation message; MainGMCameraCallback
                // receives the outcome along with this fragment.
                PermissionUtils.requestPermissions(activity,
                        new String[]{"android.permission.CAMERA"}, "扫描二维码需要使用相机，请允许游戏盒使用相机权限",
                        new MainGMCameraCallback(this));
                break;
            }
            case R.id.ibSearch: {
                // Passes the tapped view and the string "5" to SearchActivity, which decides what
                // the string means.
                SearchActivity.start(mActivity, view, "5");
                break;
            }
            case R.id.downloadBadgeView: {
                // The badge opens the app manager screen.
                ActivityUtils.startActivity(mActivity, AppManagerActivity.class);
                break;
            }
        }
    }

}

/*
 * Hosts the ranking tab screen: four pages of rank lists under a tab row, a download badge, and
 * scanner and search buttons. The transStatusBar argument is restored in initArguments and
 * decides, in initView, whether a placeholder takes the status bar height. initView then fills the
 * pager and links it to the tabs. onHiddenChanged relays the hidden state to the page in view
 * through the shared pagerAdapter, and onShownChanged starts or stops the badge's observation.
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
import com.a3733.gamebox.ui.index.BtnRankListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

public class MainRankFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    /**
     * Built in initView; onHiddenChanged reads it, so initView must come first.
     */
    private HMPagerAdapter pagerAdapter;

    private boolean transStatusBar;

    public static MainRankFragment newInstance(boolean transStatusBar) {
        MainRankFragment fragment = new MainRankFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Defaults to false if the argument is absent, so the placeholder stays at its layout
        // size.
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
            // The height is set from the status bar; for example, a 60 px bar gives a 60 px
            // placeholder.
            params.height = StatusBarUtils.getStatusBarHeight(getResources());
            viewStatusBar.setLayoutParams(params);
            // API 23 and newer use white; earlier levels use colorPrimaryDark.
            int colorId = (Build.VERSION.SDK_INT >= 23 ? R.color.white : R.color.colorPrimaryDark);
            viewStatusBar.setBackgroundColor(context.getResources().getColor(colorId));
        }

        // Child fragment manager, so these pages belong to this fragment.
        pagerAdapter = new HMPagerAdapter(getChildFragmentManager());
        // All four pages are the same class, each built with a different argument: "1", null, "3"
        // and "5" in tab order.
        pagerAdapter.addFragment(BtnRankListFragment.getInstance("1"), "网游榜");
        // This page passes null instead of a string; getInstance decides what that means.
        pagerAdapter.addFragment(BtnRankListFragment.getInstance(null), "破解榜");
        pagerAdapter.addFragment(BtnRankListFragment.getInstance("3"), "飙升榜");
        pagerAdapter.addFragment(BtnRankListFragment.getInstance("5"), "总榜单");

        viewPager.setAdapter(pagerAdapter);
        // Tab i is titled from page i, keeping the two orders aligned.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // Ties pager position and tab selection together in both directions.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onShownChanged(boolean visible, boolean isFirst) {
        super.onShownChanged(visible, isFirst);
        if (visible) {
            // The badge observes only while this screen is visible, and each hide stops it again.
            downloadBadgeView.startObserving();
        } else {
            downloadBadgeView.stopObserving();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the current page's hint changes, to the opposite of hidden; the other three keep
        // their previous hints.
        pagerAdapter.getItem(viewPager.getCurrentItem()).setUserVisibleHint(!hidden);
    }

    @OnClick({R.id.ibScanner, R.id.ibSearch, R.id.downloadBadgeView})
    public void onClick(View view) {
        // Selects the action by view id; other ids do nothing.
        switch (view.getId()) {
            case R.id.ibScanner: {
                // Requests the camera permission with an explanation message;
                // MainRankCameraCallback receives the outcome along with this fragment.
                PermissionUtils.requestPermissions(activity,
                        new String[]{"android.permission.CAMERA"}, "扫描二维码需要使用相机，请允许游戏盒使用相机权限",
                        new MainRankCameraCallback(this));
                break;
            }
            case R.id.ibSearch: {
                // Starts search with only the tapped view and no extra string.
                SearchActivity.start(mActivity, view);
                break;
            }
            case R.id.downloadBadgeView: {
                // Tapping the badge opens the app manager.
                ActivityUtils.startActivity(mActivity, AppManagerActivity.class);
                break;
            }
        }
    }

}

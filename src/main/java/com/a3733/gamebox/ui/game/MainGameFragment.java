/*
 * Hosts the main games tab screen: four pages of different content classes under a tab row, a
 * download badge, and scanner and search buttons. The transStatusBar flag goes through the
 * arguments into a field that decides, in initView, whether a placeholder is sized to the status
 * bar. After building the pager, initView opens it on the second page, and onHiddenChanged returns
 * to that page each time the fragment is shown again. The shared pagerAdapter lets onHiddenChanged
 * pass the hidden state on to the current page, while onShownChanged ties the badge's observation
 * to visibility.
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
import com.a3733.gamebox.ui.index.TabCategoryFragment;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

public class MainGameFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    /**
     * Assigned in initView; onHiddenChanged dereferences it, so it must not run before initView.
     */
    private HMPagerAdapter pagerAdapter;

    private boolean transStatusBar;

    public static MainGameFragment newInstance(boolean transStatusBar) {
        MainGameFragment fragment = new MainGameFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Defaults to false when the key is absent, so the placeholder keeps its layout size.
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
            // The height becomes the system status bar height; for example, a status bar of 72 px
            // gives a 72 px placeholder.
            params.height = StatusBarUtils.getStatusBarHeight(getResources());
            viewStatusBar.setLayoutParams(params);
            // White on API 23 and later, colorPrimaryDark below that.
            int colorId = (Build.VERSION.SDK_INT >= 23 ? R.color.white : R.color.colorPrimaryDark);
            viewStatusBar.setBackgroundColor(context.getResources().getColor(colorId));
        }

        // Pages are added to the child fragment manager, so they belong to this fragment.
        pagerAdapter = new HMPagerAdapter(getChildFragmentManager());
        // Page order here sets the indices 0 to 3 that the default-page logic below depends on.
        pagerAdapter.addFragment(new TabCategoryFragment(), "分类");
        pagerAdapter.addFragment(new TabJingxuanFragment(), "精选");
        pagerAdapter.addFragment(new NewestFragment(), "新游");
        pagerAdapter.addFragment(new ZhuantiFragment(), "专题");

        viewPager.setAdapter(pagerAdapter);
        // Tab i gets the title of page i.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // Links tabs and pager so that a selection in either one moves the other.
        tabLayout.setupWithViewPager(viewPager);

        // Opens on index 1, the second page. This runs after the tabs are linked, so the tab row
        // shows the same selection.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void onShownChanged(boolean visible, boolean isFirst) {
        super.onShownChanged(visible, isFirst);
        if (visible) {
            // The badge observes only while the screen is visible, and each start is paired with a
            // stop on hide.
            downloadBadgeView.startObserving();
        } else {
            downloadBadgeView.stopObserving();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the pager returns to index 1 with a smooth
        // scroll; for example, if the user left on index 3, showing the fragment scrolls back to
        // index 1, and on index 1 nothing moves.
        if (!hidden) {
            if (viewPager.getCurrentItem() != 1) {
                viewPager.setCurrentItem(1, true);
            }
        }
        // Comes after the reset, so on show the hint reaches the page at index 1; on hide it
        // reaches whichever page is current.
        pagerAdapter.getItem(viewPager.getCurrentItem()).setUserVisibleHint(!hidden);
    }

    @OnClick({R.id.ibScanner, R.id.ibSearch, R.id.downloadBadgeView})
    public void onClick(View view) {
        // Dispatches on view id; any other id is ignored.
        switch (view.getId()) {
            case R.id.ibScanner: {
                // Requests the camera permission with an explanation message;
                // MainGameCameraCallback receives the result along with this fragment.
                PermissionUtils.requestPermissions(activity,
                        new String[]{"android.permission.CAMERA"}, "扫描二维码需要使用相机，请允许游戏盒使用相机权限",
                        new MainGameCameraCallback(this));
                break;
            }
            case R.id.ibSearch: {
                // Unlike the other tab screens, this one passes no extra string to SearchActivity.
                SearchActivity.start(mActivity, view);
                break;
            }
            case R.id.downloadBadgeView: {
                // A tap on the badge opens the app manager.
                ActivityUtils.startActivity(mActivity, AppManagerActivity.class);
                break;
            }
        }
    }

}

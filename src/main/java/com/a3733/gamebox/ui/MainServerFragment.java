/*
 * Server-schedule tab screen with three ServerListFragment pages (types 1, 2 and 3) in a tabbed
 * pager, plus a search entry and a download badge. newInstance stores the transparent-status-bar
 * flag in the arguments, and initArguments reads it back. initView builds the pager adapter into
 * the pagerAdapter and viewPager fields inherited from BaseTabFragment. The download badge listens
 * only while the fragment is shown.
 */
package com.a3733.gamebox.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

public class MainServerFragment extends BaseTabFragment {

    /**
     * Creates the fragment with its argument bundle; the flag travels under "trans_status_bar" so
     * it survives fragment recreation.
     */
    public static MainServerFragment newInstance(boolean transStatusBar) {
        MainServerFragment fragment = new MainServerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.line_app_bar)
    View lineAppBar;

    @BindView(R.id.download_badge_view)
    DownloadBadgeView downloadBadgeView;

    private boolean transStatusBar;

    /**
     * Search opens SearchActivity with the value "1", and the badge opens the app manager.
     */
    @OnClick({R.id.tv_search, R.id.download_badge_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                SearchActivity.start(mActivity, view, "1");
                break;
            case R.id.download_badge_view:
                ActivityUtils.start(mActivity, AppManagerActivity.class);
                break;
        }
    }

    @Override
    protected void initArguments() {
        // If the key is missing, the flag defaults to false.
        transStatusBar = getArguments().getBoolean("trans_status_bar", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_server;
    }

    @Override
    protected void initView(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initView(root, container, savedInstanceState);

        // Below Lollipop, the app-bar divider line is made visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            lineAppBar.setVisibility(View.VISIBLE);
        }

        // The adapter is built with the child fragment manager, so the page fragments belong to
        // this fragment, not the activity.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(ServerListFragment.newInstance(1), "今日开服");
        pagerAdapter.addItem(ServerListFragment.newInstance(2), "即将开服");
        pagerAdapter.addItem(ServerListFragment.newInstance(3), "已开新服");

        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // Ties tab selection to page swiping in both directions, using the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onShownChanged(boolean shown, boolean firstShow) {
        super.onShownChanged(shown, firstShow);
        // Each show registers the badge with the activity and each hide unregisters it, keeping
        // the two calls paired.
        if (shown) {
            downloadBadgeView.register(mActivity);
        } else {
            downloadBadgeView.unregister();
        }
    }
}

/*
 * A tab fragment whose view pager holds two child pages, a followed feed and a square feed, with
 * the tab layout tied to that pager. newInstance stores the transparent-status-bar flag in the
 * arguments under "trans_status_bar". viewPager and pagerAdapter are not declared here and come
 * from BaseTabFragment. initView fills them once the layout named by getLayoutId is inflated.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;

public class MainSocialFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static MainSocialFragment newInstance(boolean transStatusBar) {
        Bundle args = new Bundle();
        MainSocialFragment fragment = new MainSocialFragment();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing is loaded lazily, because both pages are built in initView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_social;
    }

    @Override
    protected void initView(View contentView, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        // The child fragment manager is used because the pages live inside this fragment. The
        // order of the addItem calls sets the tab order: followed first, square second.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(DynamicFollowedFragment.newInstance(), "关注");
        pagerAdapter.addItem(Dynamic2SquareFragment.newInstance(), "广场");
        viewPager.setAdapter(pagerAdapter);
        // This runs after setAdapter so the tab layout can build one tab per page from the
        // adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onShownChanged(boolean isFirst, boolean shown) {
        super.onShownChanged(isFirst, shown);
    }
}

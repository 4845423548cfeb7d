/*
 * Builds the ranking page: one RankListFragment per ranking tab from HotDataManager, shown in the
 * inherited ViewPager with a TabLayout that follows its page titles. The top container is padded
 * below the status bar, and the background image may be stretched later by a posted
 * RankTopBarBgRunnable. ThemeHelper styles the bar. The download badge listens only while the page
 * is shown, and setPagerCurrentItem lets callers jump to a ranking.
 */
package com.a3733.gamebox.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.helper.HotDataManager;
import com.a3733.gamebox.helper.ThemeHelper;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.RankListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import java.util.List;

/**
 * viewPager and pagerAdapter are used here but not declared, so they come from BaseTabFragment.
 */
public class MainRankFragment extends BaseTabFragment {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.lineAppbar)
    View lineAppBar;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    LinearLayout topContainer;

    /**
     * Target height for the top bar background, computed in initView. Example: at density 3 with a
     * 72 px status bar it is 258 + 72 = 330 px.
     */
    int topBarHeight;

    public static MainRankFragment newInstance(boolean isTransStatusBar) {
        MainRankFragment fragment = new MainRankFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", isTransStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_rank;
    }

    @Override
    protected void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        // The base setup runs first, since viewPager is used below.
        super.initView(contentView, container, savedInstanceState);

        // Below API 21 the lineAppBar divider is made visible; from 21 on it keeps the visibility
        // set in the layout.
        if (Build.VERSION.SDK_INT < 21) {
            lineAppBar.setVisibility(View.VISIBLE);
        }

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // The page order follows the config list; an empty list leaves the pager and tabs empty.
        List<BeanConfigRankingTab> rankingConfig = HotDataManager.getInstance().getRankingTabs();
        for (BeanConfigRankingTab bean : rankingConfig) {
            pagerAdapter.addItem(RankListFragment.newInstance(bean.getOrder(), bean.getTitle()), bean.getTitle());
        }
        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // setupWithViewPager rebuilds the tabs from the pagerAdapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        ivQrCode.setOnClickListener(new RankQRCodeClickListener(this));

        // Computed before the API check, so the field is filled on every version even though only
        // API 19 and up read it here.
        topBarHeight = ScreenUtils.dpToPx(86.0F) + ScreenUtils.getStatusBarHeight(getResources());

        if (Build.VERSION.SDK_INT >= 19) {
            topContainer.setPadding(0, ScreenUtils.getStatusBarHeight(getResources()), 0, 0);
            // Resizes only when the background is shorter than the bar. The resize is posted to
            // the view's queue, so it runs later on the UI thread.
            if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
                ivTopBarBg.post(new RankTopBarBgRunnable(this));
            }
        }

        // Applies the current theme to the bar background, the tabs and the download badge icon.
        ThemeHelper.getInstance().apply(mActivity, ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * The binding class sets up the click listeners for these two ids, so both ids must stay in
     * this switch.
     */
    @OnClick({R.id.downloadBadgeView, R.id.tvSearch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downloadBadgeView:
                ActivityUtils.startActivity(mActivity, AppManagerActivity.class);
                break;
            case R.id.tvSearch:
                SearchActivity.start(mActivity, v);
                break;
        }
    }

    /**
     * Registering on show and unregistering on hide keep the badge's listener paired with the
     * page's visibility.
     */
    @Override
    protected void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        if (isShown) {
            downloadBadgeView.register(mActivity);
        } else {
            downloadBadgeView.unregister();
        }
    }

    /**
     * Does nothing when viewPager is still null, for example before initView has run.
     */
    public void setPagerCurrentItem(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }
}

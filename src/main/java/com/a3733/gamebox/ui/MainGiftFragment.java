/*
 * Builds the gift tab. Its pager gets one BtnCardListFragment page for each card tab returned by
 * HotDataManager, each titled with that tab's title. It reuses the game tab's layout, routes
 * search and download badge clicks through onClick, and registers the download badge only while
 * the fragment is shown.
 */
package com.a3733.gamebox.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigCardTab;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.helper.HotDataManager;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.BtnCardListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

/**
 * 礼包Tab页
 */
public class MainGiftFragment extends BaseTabFragment {

    @BindView(R.id.tab_layout)              TabLayout tabLayout;
    @BindView(R.id.line_app_bar)            View lineAppBar;
    @BindView(R.id.download_badge_view)     DownloadBadgeView downloadBadgeView;
    @BindView(R.id.iv_qr_code)              ImageView ivQrCode;

    private boolean transStatusBar;

    public static MainGiftFragment newInstance(boolean transStatusBar) {
        MainGiftFragment fragment = new MainGiftFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Reads the flag put in by newInstance, falling back to false when the key is absent.
        transStatusBar = getArguments().getBoolean("trans_status_bar", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_game;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            lineAppBar.setVisibility(View.VISIBLE);
        }

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Pages follow the order of getCardTabs, one per entry; an empty list leaves both the
        // pager and the tab row empty.
        for (BeanConfigCardTab card : HotDataManager.getInstance().getCardTabs()) {
            pagerAdapter.addItem(BtnCardListFragment.newInstance(card.getClassId()),
                    card.getTitle());
        }

        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);

        ivQrCode.setOnClickListener(new GiftQrCodeClickListener(this));
    }

    @OnClick({R.id.btn_search, R.id.download_badge_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // Unlike the game tab, search here is started with the extra argument "101".
                SearchActivity.start(activity, v, "101");
                break;
            case R.id.download_badge_view:
                ActivityUtils.openActivity(activity, AppManagerActivity.class);
                break;
        }
    }

    @Override
    protected void onShownChanged(boolean shown, boolean byUser) {
        super.onShownChanged(shown, byUser);
        // The badge listens for downloads only while shown and is unregistered when hidden.
        if (shown) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

}

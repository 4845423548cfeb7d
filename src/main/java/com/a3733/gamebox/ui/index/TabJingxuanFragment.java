/*
 * Featured home tab: a list filled from getIndexList, with banner views and a header above it.
 * Automatic first refresh is turned off, and onActivityCreated calls onRefresh itself.
 * IndexDataCallback and BannerCallback hold this fragment to handle replies. Visibility changes
 * start or stop banner turning, rebuild the banner pages on later showings, post a CheckState on
 * EventBus and are passed on to the adapter. onStart and onStop drive vpBanner.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;
import cn.melsavio.libraries.widget.convenientbanner.IndicatorAlign;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.IndexAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.CheckState;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.Banner;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabJingxuanFragment extends BaseRecyclerFragment {

    @BindView(R.id.vp_banner)
    Banner vpBanner;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.fab_service)
    View fabService;

    boolean bannersLoaded;
    /**
     * Last banner list kept for onShownChanged, which rebuilds the pages from it when the tab is
     * shown again.
     */
    List<JBeanIndexIndex.BannerBean> banners;
    IndexAdapter indexAdapter;

    @Override
    protected void initArguments() {
    }

    @Override
    protected int getLayoutId() {
        return 2131427470;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        indexAdapter = new IndexAdapter(activity);
        recyclerView.setAdapter(indexAdapter);
        recyclerView.setAutoScrollToTop(false);

        // Sets the page indicator resources for the banner and aligns them to the right.
        convenientBanner.setPageIndicator(2131558561, 2131558562)
                .setPageIndicatorAlign(IndicatorAlign.ALIGN_PARENT_RIGHT);

        // Keeps up to five banner pages alive off screen.
        convenientBanner.setOffscreenPageLimit(5);

        // The header attaches to the list but stays hidden until it is made visible.
        header.attachTo(recyclerView);
        // 先隐藏
        header.setVisibility(View.GONE);

        // throttleFirst passes one click per 1000 ms, so further taps within that second never
        // reach ServiceClickConsumer.
        RxView.clicks(fabService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ServiceClickConsumer(this));
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Returning false skips the base class's automatic first load, because onActivityCreated
        // calls onRefresh instead.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh(); // 首页手动加载数据
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        if (convenientBanner != null) {
            // The banner turns every 5000 ms only while the tab is shown. On a later showing, the
            // pages are rebuilt from cached banners if there are any.
            if (shown) {
                convenientBanner.startTurning(5000);
            } else {
                convenientBanner.stopTurning();
            }
            if (shown && !firstShown) {
                if (banners != null) {
                    convenientBanner.setPages(new BannerHolderCreator(this), banners);
                }
            }
        }

        // Visibility is posted on EventBus as a CheckState.
        EventBus.getInstance().post(new CheckState(shown));
        // indexAdapter stays null until initView runs, hence the check before forwarding.
        if (indexAdapter != null) {
            indexAdapter.onShownChanged(shown);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(page);
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    private void loadData(int page) {
        GameBoxApi.getInstance().getIndexList(page, activity, new IndexDataCallback(this, page));
    }

    final void loadBanners() {
        GameBoxApi.getInstance().getBannerList(activity, new BannerCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // vpBanner plays only between onStart and onStop.
        vpBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        vpBanner.stop();
    }
}

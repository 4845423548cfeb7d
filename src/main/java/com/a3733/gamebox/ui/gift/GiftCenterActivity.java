/*
 * Hosts a two-tab gift screen, with one GiftCenterFragment for free gifts and one for recharge
 * gifts. The start methods pass the tab to open as the "index" extra, which initData reads into
 * pendingIndex. onCreate attaches the app bar offset listener and a throttled back-click consumer,
 * then fills the pager adapter and builds the tabs. It then gives each tab its own inflated header
 * view with the matching title. The titles in tabTitles and the pager positions share one order,
 * so index 0 is the free tab and index 1 is the recharge tab.
 */
package com.a3733.gamebox.ui.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;

import com.a3733.gamebox.ui.BaseTabActivity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import app.core.base.ui.gift.GiftCenterBackConsumer;
import app.core.base.ui.gift.GiftCenterOffsetListener;

import cn.melsavio.libraries.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GiftCenterActivity extends BaseTabActivity {

    public List<String> tabTitles = new ArrayList<>();
    public int pendingIndex;//要显示的页面

    @BindView(R.id.back)
    public View back;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.rlTop)
    public View rlTop;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    /**
     * Opens the first tab, the free gifts page.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, GiftCenterActivity.class);
        intent.putExtra("index", index);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return 2131427389;
    }

    @Override
    protected void initData() {
        pendingIndex = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appBarLayout.addOnOffsetChangedListener(new GiftCenterOffsetListener(this));

        // throttleFirst forwards only the first click in each 500 ms window to the consumer, so
        // rapid taps on back trigger it once.
        RxView.clicks(back).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new GiftCenterBackConsumer(this));

        tabTitles.add("免费礼包");
        tabTitles.add("充值礼包");

        // The adapter order must match tabTitles, because the custom headers below look up titles
        // by the same positions 0 and 1.
        pagerAdapter.addItem(GiftCenterFragment.newInstance(GiftCenterFragment.TAB_FREE), tabTitles.get(0));
        pagerAdapter.addItem(GiftCenterFragment.newInstance(GiftCenterFragment.TAB_RECHARGE), tabTitles.get(1));
        setupTabs();

        // This assumes setupTabs produced two tabs from the two pager items. getTabAt returns null
        // for a missing position, and setCustomView would then throw.
        TabLayout.Tab tab0 = tabLayout.getTabAt(0);
        View tabCustomView0 = LayoutInflater.from(this).inflate(2131427826, null);
        ((TextView)tabCustomView0.findViewById(2131232518)).setText(tabTitles.get(0));
        tab0.setCustomView(tabCustomView0);

        TabLayout.Tab tab1 = tabLayout.getTabAt(1);
        View tabCustomView1 = LayoutInflater.from(this).inflate(2131427827, null);
        ((TextView)tabCustomView1.findViewById(2131232518)).setText(tabTitles.get(1));
        tab1.setCustomView(tabCustomView1);

        // The pager already starts at position 0, so only other indexes are applied. For example,
        // start(context, 1) opens the recharge tab.
        if (pendingIndex != 0) {
            viewPager.setCurrentItem(pendingIndex);
        }
    }

}

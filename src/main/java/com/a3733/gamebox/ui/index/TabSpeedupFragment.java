/*
 * Shows speed-up games split into server-supplied tabs, with one size filter shared by every tab.
 * Each show with hintShown requests the tab list. showTabs builds one radio button and one list
 * page per tab, while showAllTab replaces them with a single list under a fixed title. Child lists
 * read the chosen size through getSizeId when they load, and package listener classes react to tab
 * checks, page changes, size choices and clicks on the size item.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

import java.util.List;

public class TabSpeedupFragment extends BaseTabFragment {

    @BindView(R.id.rgTab)
    RadioGroup rgTab;
    @BindView(R.id.itemSize)
    View itemSize;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    /**
     * Size chosen in the filter; while it is null, getSizeId returns "" so lists send an empty
     * size id.
     */
    BeanIdTitle selectedTitle;

    public String getSizeId() {
        return selectedTitle == null ? "" : selectedTitle.getId();
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        // The tabs stay hidden until showTabs has data to show.
        rgTab.setVisibility(View.GONE);
        rgTab.setOnCheckedChangeListener(new TabCheckedListener(this));
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));

        sizeFilter.setOnSizeSelectedListener(new SizeSelectedListener(this));
        itemSize.setOnClickListener(new ItemSizeClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return 2131427468;
    }

    // 供同包的回调类调用
    static void showTabsOf(TabSpeedupFragment fragment, List<BeanIdTitle> titles) {
        fragment.showTabs(titles);
    }

    @SuppressLint("ResourceType")
    private void showTabs(List<BeanIdTitle> titles) {
        rgTab.setVisibility(View.VISIBLE);
        // The old buttons and pager adapter are replaced outright, so each call rebuilds every tab
        // and list page.
        rgTab.removeAllViews();
        int count = titles.size();

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < count; i++) {
            BeanIdTitle tab = titles.get(i);
            rgTab.addView(createTab(tab, i));
            pagerAdapter.addItem(TabSpeedupListFragment.newInstance(tab.getId()), tab.getTitle());
        }
        // Button ids are position + 1, so id 1 selects the first tab; with an empty list no button
        // matches.
        rgTab.check(1);
        viewPager.setAdapter(pagerAdapter);
    }

    private RadioButton createTab(BeanIdTitle tab, int position) {
        int p = ScreenUtils.dp2px(10.0F);
        RadioButton rb = new RadioButton(getContext());
        rb.setId(position + 1);
        rb.setGravity(Gravity.CENTER);
        rb.setTextSize(14);
        rb.setBackgroundColor(Color.TRANSPARENT);
        rb.setPadding(p, 0, p, 0);
        // 隐藏单选按钮的圆点
        rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rb.setCompoundDrawables(null, null, null, null);

        if (tab != null) {
            rb.setText(tab.getTitle());
            // The tag keeps the whole bean on the button so a check listener can read its id.
            rb.setTag(tab);
        }

        rb.setTextColor(getResources().getColorStateList(2131034498));
        LinearLayout.LayoutParams rabtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The left margin is half the 10dp padding, 5dp between tabs.
        rabtParams.leftMargin = p / 2;
        rb.setLayoutParams(rabtParams);
        return rb;
    }

    private void loadTabs() {
        GameBoxApi.getService().getSpeedupTabs("", activity, new TabsLoadCallback(this));
    }

    @Override
    protected void onShownChanged(boolean showHintShown, boolean hintShown) {
        super.onShownChanged(showHintShown, hintShown);

        // Tabs are requested again on every show where hintShown is true.
        if (hintShown) {
            loadTabs();
        }

        // An open size filter is hidden when the fragment stops being shown.
        if (!showHintShown && sizeFilter.isShown()) {
            sizeFilter.hide();
        }
    }

    final void showAllTab() {
        rgTab.setVisibility(View.GONE);
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // A null type goes into the list's arguments, giving one list with no type filter.
        pagerAdapter.addItem(TabSpeedupListFragment.newInstance(null), "加速版");
        viewPager.setAdapter(pagerAdapter);

    }
}

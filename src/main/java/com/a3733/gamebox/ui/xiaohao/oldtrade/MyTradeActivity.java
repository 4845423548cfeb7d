package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTradeActivity extends BaseTabActivity {

    /**
     * This is the only page index that can be requested through the pagerFlag extra.
     */
    public static final int pagerPostion = 1;

    private List<String> titles = new ArrayList<String>();

    /**
     * Icons by tab index, parallel to titles; getTabView reads both at the same index.
     */
    private int[] tabIcons = {
            R.drawable.ic_collect,
            R.drawable.ic_follow,
            R.drawable.ic_msg
    };

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的交易");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_trade;
    }

    private void selectInitialPage() {
        // The default of 0 keeps the first page. A flag of 1 scrolls smoothly to my releases,
        // while 2 or any other value also stays on page 0.
        int pagerFlag = getIntent().getIntExtra("pagerFlag", 0);
        if (pagerFlag == pagerPostion)
            viewPager.setCurrentItem(pagerPostion, true);
    }

    private void setupTabDivider() {
        // Casts the tab layout's first child to LinearLayout so dividers with 10 dp padding can be
        // drawn between tabs; the cast fails if that child is another type.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider));
        linearLayout.setDividerPadding(ScreenUtils.dp2px(10.0F));
    }

    private void setupCustomTabs() {
        setupTabDivider();
        // Tabs exist only after setupTabs links the pager, so this must run after it. Indexes
        // 0 to 2 must match titles and tabIcons.
        tabLayout.getTabAt(0).setCustomView(getTabView(0));
        tabLayout.getTabAt(1).setCustomView(getTabView(1));
        tabLayout.getTabAt(2).setCustomView(getTabView(2));
    }

    public View getTabView(int position) {
        // Position must be 0 to 2; a larger one overruns titles and tabIcons and throws.
        View view = LayoutInflater.from(this).inflate(R.layout.item_top_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_title);
        tv.setText(titles.get(position));
        ImageView img = (ImageView) view.findViewById(R.id.img);
        img.setImageResource(tabIcons[position]);
        return view;
    }

    public static void startViewPager(Context context, int pagerFlag) {
        Intent intent = new Intent(context, MyTradeActivity.class);
        intent.putExtra("pagerFlag", pagerFlag);
        ActivityUtils.start(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titles.add("我的订单");
        titles.add("我的发布");
        titles.add("我卖出的");

        pagerAdapter.addItem(MyTradeFragment.newInstance(MyTradeFragment.TYPE_MY_ORDER), "我的订单");
        pagerAdapter.addItem(MyTradeFragment.newInstance(MyTradeFragment.TYPE_MY_RELEASE), "我的发布");
        pagerAdapter.addItem(MyTradeFragment.newInstance(MyTradeFragment.TYPE_MY_SELL), "我卖出的");

        // Keeps one page on each side of the current one alive, so from the middle page all three
        // stay created.
        viewPager.setOffscreenPageLimit(1);
        setupTabs();
        setupCustomTabs();
        selectInitialPage();
    }

}

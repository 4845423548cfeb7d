/*
 * Shows one trade section's sub-tabs, chosen by the flag passed to newInstance. The flag is stored
 * under a key named for its section, and initArguments reads all three keys with -1 as the
 * default. Since only one key is set, only one group of child pages and tab views is built.
 * initView creates the adapter, links tabs and pager, hides the tab row when fewer than two pages
 * exist, then decorates the tabs.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;

public class MyTradeFragment extends BaseTabFragment {

    public static final int TYPE_MY_ORDER = 1;
    public static final int TYPE_MY_RELEASE = 2;
    public static final int TYPE_MY_SELL = 3;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private int myOrderFlag;
    private int releaseFlag;
    private int sellFlag;

    public static MyTradeFragment newInstance(int flag) {
        MyTradeFragment fragment = new MyTradeFragment();
        Bundle args = new Bundle();
        // An unknown flag leaves the bundle empty, so all three fields read -1 and no child pages
        // are added.
        switch (flag) {
            case TYPE_MY_ORDER:
                args.putInt("pager_my_order", flag);
                break;
            case TYPE_MY_RELEASE:
                args.putInt("pager_my_release", flag);
                break;
            case TYPE_MY_SELL:
                args.putInt("pager_my_sell", flag);
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        Bundle arguments = getArguments();
        // Assumes arguments were set by newInstance; without them getArguments returns null and
        // this line fails.
        myOrderFlag = arguments.getInt("pager_my_order", -1);
        releaseFlag = arguments.getInt("pager_my_release",  -1);
        sellFlag = arguments.getInt("pager_my_sell", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xiaohao_my_trade_tabs;
    }

    private void addChildPages() {
        // Child types 1 to 6 are passed straight to MyTabTradeChildFragment: two for orders, three
        // for releases and one for sold.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        if (myOrderFlag == TYPE_MY_ORDER) {
            pagerAdapter.addItem(MyTabTradeChildFragment.newInstance(1), "待支付");
            pagerAdapter.addItem(MyTabTradeChildFragment.newInstance(2), "已购买");
        }
        if (releaseFlag == TYPE_MY_RELEASE) {
            pagerAdapter.addItem(MyTabTradeChildFragment.newInstance(3), "待审核");
            pagerAdapter.addItem(MyTabTradeChildFragment.newInstance(4), "出售中");
            pagerAdapter.addItem(MyTabTradeChildFragment.newInstance(5), "已下架");
        }
        if (sellFlag == TYPE_MY_SELL) {
            pagerAdapter.addItem(MyTabTradeChildFragment.newInstance(6), "已出售");
        }
    }

    private void setupTabCustomViews() {
        // Indexes start at 0 in every block because only one block matches; the tab count must
        // equal the pages added for that same flag.
        if (myOrderFlag == TYPE_MY_ORDER) {
            tabLayout.getTabAt(0).setCustomView(getTabView("待支付"));
            tabLayout.getTabAt(1).setCustomView(getTabView("已购买"));
        }
        if (releaseFlag == TYPE_MY_RELEASE) {
            tabLayout.getTabAt(0).setCustomView(getTabView("待审核"));
            tabLayout.getTabAt(1).setCustomView(getTabView("出售中"));
            tabLayout.getTabAt(2).setCustomView(getTabView("已下架"));
        }
        if (sellFlag == TYPE_MY_SELL) {
            tabLayout.getTabAt(0).setCustomView(getTabView("已出售"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View v, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initView(v, container, savedInstanceState);
        addChildPages();
        // The adapter must be filled before it is set, and tabs exist only after
        // setupWithViewPager, so setupTabCustomViews has to come last.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // 根据itme个数，显示或隐藏指示器
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        setupTabCustomViews();
    }

    public View getTabView(String text) {
        View view = LayoutInflater.from(activity).inflate(R.layout.tab_top, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_title);
        // Each tab takes a quarter of the screen width and 30 dp of height. A 1080 px screen gives
        // 270 px per tab, so three release tabs span three quarters.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();

        layoutParams.width = width / 4;
        layoutParams.height = ScreenUtils.dp2px(30.0F);
        tv.setLayoutParams(layoutParams);

        tv.setText(text);
        return view;
    }

}

/*
 * Builds the inner tab strip for one side of the trade screen: either three order tabs or five
 * sale tabs, each a MyNewTabTradeChildFragment with its own tab id. The side is chosen by which
 * argument key newInstance wrote. The pager is filled in initView through the child fragment
 * manager.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;

public class MyNewTradeFragment extends BaseTabFragment {
    private int orderType;
    private int tradeType;

    public static final int TYPE_ORDER = 1;
    public static final int TYPE_TRADE = 2;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        // Only one of the two keys is ever written, so the other field stays -1 and exactly one
        // branch of setupPagerAdapter runs; an unknown type writes neither key and leaves an empty
        // pager.
        orderType = bundle.getInt("pager_my_order", -1);
        tradeType = bundle.getInt("pager_my_trade", -1);
    }

    public static MyNewTradeFragment newInstance(int type) {
        MyNewTradeFragment fragment = new MyNewTradeFragment();
        Bundle bundle = new Bundle();
        switch (type) {
            case TYPE_ORDER:
                bundle.putInt("pager_my_order", type);
                break;
            case TYPE_TRADE:
                bundle.putInt("pager_my_trade", type);
                break;
            default:
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        setupPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Linked after the adapter is set so the tabs take their titles from it.
        tabLayout.setupWithViewPager(viewPager);
        // The strip is hidden when there is at most one page; with three or five pages it shows.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return 2131427476;
    }

    private void setupPagerAdapter() {
        // Uses the child fragment manager because these pages live inside this fragment, which
        // itself sits in the activity's pager.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        if (orderType == TYPE_ORDER) {
            pagerAdapter.addItem(MyNewTabTradeChildFragment.newInstance(MyNewTabTradeChildFragment.TAB_MY_ORDER_ALL), "全部");
            pagerAdapter.addItem(MyNewTabTradeChildFragment.newInstance(MyNewTabTradeChildFragment.TAB_MY_ORDER_WAIT_PAY), "待支付");
            pagerAdapter.addItem(MyNewTabTradeChildFragment.newInstance(MyNewTabTradeChildFragment.TAB_MY_ORDER_HAVE_PAY), "已购买");
        }

        // Through getStatusType, these five sale tabs send the status values -1, 0, 3, 7 and 4, in
        // that order.
        if (tradeType == TYPE_TRADE) {
            pagerAdapter.addItem(MyNewTabTradeChildFragment.newInstance(MyNewTabTradeChildFragment.TAB_MY_TRADE_ALL), "全部");
            pagerAdapter.addItem(MyNewTabTradeChildFragment.newInstance(MyNewTabTradeChildFragment.TAB_MY_TRADE_CHECKING), "审核中");
            pagerAdapter.addItem(MyNewTabTradeChildFragment.newInstance(MyNewTabTradeChildFragment.TAB_MY_TRADE_SELLIING), "出售中");
            pagerAdapter.addItem(MyNewTabTradeChildFragment.newInstance(MyNewTabTradeChildFragment.TAB_MY_TRADE_SELLED), "已出售");
            pagerAdapter.addItem(MyNewTabTradeChildFragment.newInstance(MyNewTabTradeChildFragment.TAB_MY_TRADE_SOLDOUT), "已下架");
        }

    }
}

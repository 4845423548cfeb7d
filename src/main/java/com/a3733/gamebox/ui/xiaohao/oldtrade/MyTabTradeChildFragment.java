/*
 * Shows one tab of the user's trade lists, chosen by an int argument. The two order tabs use
 * BuyXiaoHaoOrderAdapter with GameBoxApi.getOrderList, and the four listing tabs use
 * BuyXiaoHaoTradeAdapter with getTradeList. newInstance stores the tab in the arguments,
 * initArguments copies it into childType, and initView, showEmptyView and loadData each switch on
 * it. Refresh and load-more both call loadData with the inherited page counter.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class MyTabTradeChildFragment extends BaseRecyclerFragment {

    /**
     * The values 1 to 6 must stay distinct, because they select the adapter, the empty tip and the
     * request type; the adapters also pass them to setStatusStyle as style selectors.
     */
    public static final int TAB_MY_ORDER_WAIT_PAY = 1; // 待支付
    public static final int TAB_MY_ORDER_HAVE_PAY = 2; // 已购买
    public static final int TAB_MY_RELEASE_WAIT_CHECK = 3; // 待审核
    public static final int TAB_MY_RELEASE_SELLING = 4; // 出售中
    public static final int TAB_MY_RELEASE_SOLD_OUT = 5; // 已下架
    public static final int TYPE_MY_SELL_CHILD = 6; // 已出售

    /**
     * Only one of these two adapters is created, depending on childType; the other stays null.
     */
    BuyXiaoHaoOrderAdapter orderAdapter;
    BuyXiaoHaoTradeAdapter tradeAdapter;

    /**
     * Holds -1 when the argument is absent, and -1 matches no case in any switch here.
     */
    int childType;

    @Override
    protected int getLayoutId() {
        return 2131427495;
    }

    public static MyTabTradeChildFragment newInstance(int type) {
        MyTabTradeChildFragment fragment = new MyTabTradeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("child_Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Without newInstance getArguments returns null, and the getInt call would then throw
        // NullPointerException.
        childType = getArguments().getInt("child_Type", -1);
    }

    @Override
    protected void initView(View vContent, ViewGroup container, Bundle savedInstanceState) {
        super.initView(vContent, container, savedInstanceState);
        // With childType -1 no adapter is attached, yet the empty view is still installed with a
        // null tip.
        switch (childType) {
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                orderAdapter = new BuyXiaoHaoOrderAdapter(activity, this);
                orderAdapter.setType(childType);
                recyclerView.setAdapter(orderAdapter);
                break;
            case TAB_MY_RELEASE_WAIT_CHECK:
            case TAB_MY_RELEASE_SELLING:
            case TAB_MY_RELEASE_SOLD_OUT:
            case TYPE_MY_SELL_CHILD:
                tradeAdapter = new BuyXiaoHaoTradeAdapter(activity, this);
                tradeAdapter.setType(childType);
                recyclerView.setAdapter(tradeAdapter);
                break;
        }
        showEmptyView();
    }

    private void showEmptyView() {
        View vEmpty = View.inflate(activity, 2131427632, null);
        TextView tvEmptyTips = (TextView) vEmpty.findViewById(R.id.tvEmptyTips);
        String tip = null;
        switch (childType) {
            case TAB_MY_ORDER_WAIT_PAY:
                tip = "暂无待支付信息";
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                tip = "暂无已购买信息";
                break;
            case TAB_MY_RELEASE_WAIT_CHECK:
                tip = "暂无待审核信息";
                break;
            case TAB_MY_RELEASE_SELLING:
                tip = "暂无出售中信息";
                break;
            case TAB_MY_RELEASE_SOLD_OUT:
                tip = "暂无已下架信息";
                break;
            case TYPE_MY_SELL_CHILD:
                tip = "暂无已出售信息";
                break;
        }
        // A null tip, from an unknown tab, leaves the text empty.
        tvEmptyTips.setText(tip);
        emptyLayout.setEmptyView(vEmpty);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next request start from the first page; load-more sends
        // whatever page the base class holds.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    private void loadData() {
        int reqType = getRequestType();
        // The request type sent differs from the tab id: for example, TAB_MY_RELEASE_SELLING (4)
        // maps to 11 and goes to getTradeList as the string "11".
        switch (childType) {
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                GameBoxApi.getInstance().getOrderList(activity, page, String.valueOf(reqType), new OrderListCallback(this));
                break;
            case TAB_MY_RELEASE_WAIT_CHECK:
            case TAB_MY_RELEASE_SELLING:
            case TAB_MY_RELEASE_SOLD_OUT:
            case TYPE_MY_SELL_CHILD:
                GameBoxApi.getInstance().getTradeList(activity, page, String.valueOf(reqType), new TradeListCallback(this));
                break;
        }
    }

    private int getRequestType() {
        // Mapping: 1 to 0, 2 to 1, 3 to 0, 4 to 11, 5 to 4 and 6 to 12. Tabs 1 and 3 share 0 but
        // go to different endpoints, and any other childType returns -1.
        int type = -1;
        switch (childType) {
            case TAB_MY_ORDER_WAIT_PAY:
                type = 0;
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                type = 1;
                break;
            case TAB_MY_RELEASE_WAIT_CHECK:
                type = 0;
                break;
            case TYPE_MY_SELL_CHILD:
                type = 12;
                break;
            case TAB_MY_RELEASE_SELLING:
                type = 11;
                break;
            case TAB_MY_RELEASE_SOLD_OUT:
                type = 4;
                break;
        }
        return type;
    }
}

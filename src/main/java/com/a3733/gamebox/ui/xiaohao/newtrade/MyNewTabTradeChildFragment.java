/*
 * Shows one tab of the user's trade lists as a paged recycler list, and its behaviour is picked
 * entirely by the integer childType read from the arguments. Tabs 1 to 3 bind an OrderAdapter and
 * fetch through getMyOrderList, while tabs 4 to 8 bind a TradeAdapter and fetch through
 * getMyTradeList. Each fetch sends the current page plus a status string derived from the tab, and
 * the answer goes to a callback that holds this fragment. Refresh restarts at page 1, and certain
 * activity results trigger a refresh.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class MyNewTabTradeChildFragment extends BaseRecyclerFragment {

    /**
     * Set once the view is destroyed; answers and posted tasks arriving later are dropped.
     */
    boolean closed;

    /**
     * Tab ids 1 to 8 are the values newInstance stores and every switch below dispatches on; 1 to
     * 3 are order tabs and 4 to 8 are sale tabs.
     */
    public static final int TAB_MY_ORDER_ALL = 1; //我的订单：全部
    public static final int TAB_MY_ORDER_WAIT_PAY = 2; //我的订单：待支付
    public static final int TAB_MY_ORDER_HAVE_PAY = 3; //我的订单：已购买

    public static final int TAB_MY_TRADE_ALL = 4;//我的出售：全部
    public static final int TAB_MY_TRADE_CHECKING = 5;//我的出售：审核中
    public static final int TAB_MY_TRADE_SELLIING = 6; //我的出售：出售中
    public static final int TAB_MY_TRADE_SELLED = 7; //我的出售：已出售
    public static final int TAB_MY_TRADE_SOLDOUT = 8; //我的出售：已下架

    private int childType;
    OrderAdapter orderAdapter;
    TradeAdapter tradeAdapter;

    @Override
    protected int getLayoutId() {
        return 2131427495;
    }

    @Override
    protected void initArguments() {
        // Reads the value newInstance wrote under the same key; a fragment built without it gets
        // -1, which matches no case, so it gets no adapter, a blank empty message and never loads.
        childType = getArguments().getInt("child_Type", -1);
    }

    public static MyNewTabTradeChildFragment newInstance(int childType) {
        MyNewTabTradeChildFragment fragment = new MyNewTabTradeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("child_Type", childType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // Only one of orderAdapter and tradeAdapter is created per fragment; the other field stays
        // null.
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                orderAdapter = new OrderAdapter(mActivity, this);
                recyclerView.setAdapter(orderAdapter);
                break;

            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT:
                tradeAdapter = new TradeAdapter(mActivity, this);
                recyclerView.setAdapter(tradeAdapter);
                break;
            default:
                break;
        }

        updateEmptyView();
    }

    /**
     * Builds a fresh empty-state view on each call and gives it a tab-specific message; for an
     * unknown tab the text is set to null, which a TextView shows as blank.
     */
    private void updateEmptyView() {
        View emptyView = View.inflate(mActivity, 2131427632, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        String strEmpty = null;
        switch (childType) {
            case TAB_MY_ORDER_ALL:
                strEmpty = "暂无订单信息";
                break;
            case TAB_MY_TRADE_ALL:
                strEmpty = "暂无出售信息";
                break;
            case TAB_MY_ORDER_WAIT_PAY:
                strEmpty = "暂无待支付信息";
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                strEmpty = "暂无已购买信息";
                break;
            case TAB_MY_TRADE_CHECKING:
                strEmpty = "暂无审核中信息";
                break;
            case TAB_MY_TRADE_SELLIING:
                strEmpty = "暂无出售中信息";
                break;
            case TAB_MY_TRADE_SELLED:
                strEmpty = "暂无已出售信息";
                break;
            case TAB_MY_TRADE_SOLDOUT:
                strEmpty = "暂无已下架信息";
                break;

            default:
                break;
        }
        tvEmpty.setText(strEmpty);
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * Maps the tab to the status value sent to the server, e.g. TAB_MY_TRADE_SELLED gives 7, sent
     * as the string "7". Both "all" tabs fall through to -1, sent as "-1", and the wait-pay order
     * tab and the checking sale tab share 0.
     */
    private int getStatusType() {
        int status = -1;
        switch (childType) {
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_TRADE_CHECKING:
                status = 0;
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                status = 1;
                break;
            case TAB_MY_TRADE_SELLIING:
                status = 3;
                break;
            case TAB_MY_TRADE_SELLED:
                status = 7;
                break;
            case TAB_MY_TRADE_SOLDOUT:
                status = 4;
                break;
            default:
                break;
        }
        return status;
    }

    @Override
    public void onRefresh() {
        // Resets paging before loading so the first page is requested again.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Loads with the page value as it stands; within this class only onRefresh resets it.
        loadData();
    }

    private void loadData() {
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                loadOrderList();
                break;
            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT:
                loadTradeList();
                break;
            default:
                break;
        }
    }

    private void loadOrderList() {
        String status = String.valueOf(getStatusType());
        GameBoxApi.getInstance().getMyOrderList(mActivity, page, status, new OrderListCallback(this));
    }

    private void loadTradeList() {
        String status = String.valueOf(getStatusType());
        GameBoxApi.getInstance().getMyTradeList(mActivity, page, status, new TradeListCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 refreshes only on RESULT_OK, request code 3 refreshes only on the custom
        // result codes 4 or 5, and every other combination leaves the list as it is.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh();
                }
                break;
            case 3:
                switch (resultCode) {
                    case 4:
                    case 5:
                        onRefresh();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Set first, before the base class tears the view down.
        closed = true;
        super.onDestroyView();
    }
}

/*
 * Shows one tab of the user's coupons, chosen by an integer tab type read from the fragment
 * arguments. That type sets the adapter mode and the empty-view message, and it is sent as a
 * string to getMyCouponList together with the base class's page counter. Create instances through
 * newInstance so the "tab_type" argument exists, because initArguments calls getArguments(), which
 * is null for a fragment built without arguments.
 */
package com.a3733.gamebox.ui.coupon;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class CouponFragment extends BaseRecyclerFragment {

    private int tabType;

    CouponAdapter adapter;

    public static CouponFragment newInstance(int type) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initArguments() {
        // A missing key yields -1. That value matches no empty-view message and is sent to the
        // server as "-1".
        tabType = getArguments().getInt("tab_type", -1);
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        rootView.setBackgroundColor(getResources().getColor(R.color.v2_background_color));
        adapter = new CouponAdapter(context, tabType);
        recyclerView.setAdapter(adapter);

        showEmptyView();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadCoupons();
    }

    @Override
    public void onLoadMore() {
        loadCoupons();
    }

    private void showEmptyView() {
        View emptyView = View.inflate(context, R.layout.layout_empty_view_search, null);
        // Color 0 makes the empty view transparent, so the root's background color set in initView
        // shows through.
        emptyView.setBackgroundColor(0);
        TextView tv = emptyView.findViewById(R.id.tvEmptyView);
        // A type other than 0, 1 or 2 leaves text null, so the empty view shows no message.
        String text = null;
        switch (tabType) {
            case 0:
                text = "暂无可使用代金券";
                break;
            case 1:
                text = "暂无已过期代金券";
                break;
            case 2:
                text = "暂无已使用代金券";
                break;
        }
        tv.setText(text);
        emptyLayout.setEmptyView(emptyView);
    }

    private int getTabType() {
        return tabType;
    }

    private void loadCoupons() {
        // The type goes out as its decimal string, for example tab 2 becomes "2".
        GameBoxApi.getInstance().getMyCouponList(context, String.valueOf(getTabType()), page, new CouponCallback(this));
    }

}

package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * Lists trade entries with the adapter in bargain mode. Paging uses the base class's page,
 * which this class only ever resets to 1 and never advances.
 */
public class BargainDynamicFragment extends BaseRecyclerFragment {

    BuyXiaoHaoAdapter adapter;

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        adapter = new BuyXiaoHaoAdapter(mActivity, true);
        adapter.setIsBargain(true);
        recyclerView.setAdapter(adapter);
        initEmptyView();
    }


    private void initEmptyView() {
        View emptyView = View.inflate(context, R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvNotice)).setText("暂无成交动态");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bargain_dynamic;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at the first page. Load-more reuses whatever page holds.
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        requestData();
    }

    private void requestData() {
        // All filter arguments are fixed: 1, then three zeros, then an empty string. Only
        // page changes between calls.
        GameBoxApi.getInstance().requestTradeList(context, page, String.valueOf(1), String.valueOf(0), String.valueOf(0), String.valueOf(0), "", new BargainRequestCallback(this));
    }

}

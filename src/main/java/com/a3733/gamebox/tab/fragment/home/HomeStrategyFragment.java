/*
 * Lists info items fetched by getInfoList, passing the fixed category string "22", into an
 * InfoNoticeAdapter. Paging uses the base fragment's page field.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.InfoNoticeAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class HomeStrategyFragment extends BaseRecyclerFragment {

    InfoNoticeAdapter noticeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        noticeAdapter = new InfoNoticeAdapter(context);
        recyclerView.setAdapter(noticeAdapter);
    }

    @Override
    public void onRefresh() {
        // A refresh resets page to 1 before loading, while load-more reuses the current value, so
        // this class never advances page itself.
        page = 1;
        loadNotices();
    }

    @Override
    public void onLoadMore() {
        loadNotices();
    }

    private void loadNotices() {
        GameBoxApi.getInstance().getInfoList(context, "22",page, new NoticeCallback(this));
    }

}

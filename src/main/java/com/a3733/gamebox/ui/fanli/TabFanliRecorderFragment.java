/*
 * Shows the user's rebate records in a list with its own empty layout, requesting them again on
 * both refresh and load-more.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FanliRecorderAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class TabFanliRecorderFragment extends BaseRecyclerFragment {

    FanliRecorderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fanli_recorder;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new FanliRecorderAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        // Replaces the default empty view with one made for rebate records.
        emptyLayout.setEmptyView(View.inflate(mActivity, R.layout.list_empty_fanli_recorder, null));
    }

    @Override
    protected void initArguments() {
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestRecords();
    }

    @Override
    public void onLoadMore() {
        requestRecords();
    }

    private void requestRecords() {
        // No page number goes into this request, so refresh and load-more send the same call, and
        // the page reset in onRefresh does not reach it.
        GameBoxApi.getInstance().getRebateMine(mActivity, new RecorderCallback(this));
    }

}

/*
 * Shows a paged news list in a recycler view backed by NewsAdapter. Each request goes through
 * GameBoxApi.getNewsList with its first two arguments null, plus the page. NewsListCallback
 * receives this fragment and that page. onRefresh restarts at page 1, and onLoadMore requests the
 * current page.
 */
package com.a3733.gamebox.ui.gamehub;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class NewsListFragment extends BaseRecyclerFragment {

    NewsAdapter adapter;

    private void loadData(int page) {
        GameBoxApi.getInstance().getNewsList(null, null, page, mActivity, new NewsListCallback(this, page));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initArguments() {
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new NewsAdapter(mActivity);
        // The adapter is created after the base initView, which supplies recyclerView.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // Passes page unchanged. This class never advances it.
        loadData(page);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from the first page.
        page = 1;
        loadData(page);
    }
}

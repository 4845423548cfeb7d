package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.adapter.GameZhuantiAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * Paged topic list. Loading starts only from the refresh and load-more hooks.
 */
public class ZhuantiFragment extends BaseRecyclerFragment {

    GameZhuantiAdapter adapter;

    private void loadData(int page) {
        // Given this fragment and the requested page.
        GameBoxApi.getInstance().getZhuantiList(page, mActivity, new ZhuantiFragmentCallback(this, page));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new GameZhuantiAdapter(mActivity);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setScrollUpChild(mRecyclerView);
    }

    @Override
    public void onLoadMore() {
        // Passes mPage unchanged. Nothing in this class advances it.
        loadData(mPage);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1.
        mPage = 1;
        loadData(mPage);
    }
}

/*
 * Shows a paged list fetched by GameBoxApi.getZhuantiList in a recycler view. initView attaches a
 * GameZhuantiAdapter and links the refresh layout to the list. onRefresh resets page to 1,
 * onLoadMore requests the current page, and each request hands its page number and this fragment
 * to a ZhuantiFragmentCallback.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.adapter.GameZhuantiAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class ZhuantiFragment extends BaseRecyclerFragment {

    GameZhuantiAdapter adapter;

    private void loadData(int page) {
        GameBoxApi.getInstance().getZhuantiList(page, mActivity, new ZhuantiFragmentCallback(this, page));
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

        adapter = new GameZhuantiAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        // Hands the recycler to the refresh layout as its scroll-up child.
        refreshLayout.setScrollUpChild(recyclerView);
    }

    @Override
    public void onLoadMore() {
        // Passes page unchanged. Nothing in this class advances it.
        loadData(page);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from the first page.
        page = 1;
        loadData(page);
    }
}

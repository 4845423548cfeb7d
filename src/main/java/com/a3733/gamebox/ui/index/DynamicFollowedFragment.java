/*
 * Pages through followed users' posts like the square list, but holds two adapters for one list.
 * DynamicFollowedCallback shows the recommendation adapter when page 1 has no posts and the post
 * adapter otherwise, switching between them through useAdapter. The inherited page counter is
 * reset on refresh and advanced by the callback.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2AttentionHasDataAdapter;
import com.a3733.gamebox.adapter.Dynamic2AttentionNoDataAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * 关注: posts of the users the player follows. Without any, the page shows users to follow.
 */
public class DynamicFollowedFragment extends BaseRecyclerFragment {

    /**
     * Shows the recommendation row followed by followed users' posts.
     */
    Dynamic2AttentionHasDataAdapter hasDataAdapter;
    /**
     * Shows users to follow when the first page has no posts.
     */
    Dynamic2AttentionNoDataAdapter noDataAdapter;

    public static DynamicFollowedFragment newInstance() {
        DynamicFollowedFragment fragment = new DynamicFollowedFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initArguments() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup viewGroup, Bundle bundle) {
        super.initView(view, viewGroup, bundle);
        hasDataAdapter = new Dynamic2AttentionHasDataAdapter(activity);
        noDataAdapter = new Dynamic2AttentionNoDataAdapter(activity);
        // The post adapter goes on first, and the first reply may swap it for the recommendation
        // adapter.
        recyclerView.setAdapter(hasDataAdapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(page);
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    private void loadData(int page) {
        GameBoxApi.getInstance().getFollowedDynamics(page, activity, new DynamicFollowedCallback(this, page));
    }

    /**
     * Puts the given adapter on the list unless it is already there.
     */
    final void useAdapter(android.support.v7.widget.RecyclerView.Adapter<?> adapter) {
        // Identity is compared so that repeated pages do not attach the same adapter again, which
        // would rebind all of its rows.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}

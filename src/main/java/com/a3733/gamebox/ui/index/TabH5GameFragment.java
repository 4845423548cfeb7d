/*
 * Paged list of H5 games. Refresh sets the page to 1 and reuses onLoadMore, which requests the
 * current page and passes this fragment to a TabH5GameCallback. The released flag is false from
 * initView until onDestroyView sets it.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameH5Adapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class TabH5GameFragment extends BaseRecyclerFragment {

    GameH5Adapter adapter;

    @Override
    protected void initArguments() {
    }

    @Override
    protected int getLayoutId() {
        return 2131427495;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        // Cleared before the base setup runs, so a rebuilt view counts as live again.
        released = false;
        super.initView(rootView, container, savedInstanceState);
        adapter = new GameH5Adapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.getInstance().getH5GameList(page, activity, new TabH5GameCallback(this));
    }

    /**
     * Set once the view is gone, so late responses are dropped.
     */
    boolean released;

    @Override
    public void onDestroyView() {
        // Set before the base class tears down the view.
        released = true;
        super.onDestroyView();
    }
}

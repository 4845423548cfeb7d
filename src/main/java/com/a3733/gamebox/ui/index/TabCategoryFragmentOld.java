/*
 * Shows the game categories from a single request with no paging. A refresh calls
 * GameBoxApi.getGameCategories with a TabCategoryOldCallback that holds this fragment. The list is
 * shown through a TabCategoryAdapterOld created in initView.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.TabCategoryAdapterOld;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

@Deprecated
public class TabCategoryFragmentOld extends BaseRecyclerFragment {

    TabCategoryAdapterOld adapter;

    private void loadCategories() {
        GameBoxApi.getInstance().getGameCategories(mActivity, new TabCategoryOldCallback(this));
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new TabCategoryAdapterOld(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swiperecyclerview;
    }

    /**
     * The fragment needs no arguments, so nothing is read here.
     */
    @Override
    protected void initArguments() {
    }

    /**
     * Load more does nothing; only a refresh sends a request, and that request carries no page
     * number.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        loadCategories();
    }
}

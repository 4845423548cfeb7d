/*
 * Shows the topic list as a tab page, with the adapter attached in initView. Refresh resets the
 * page to 1 and the adapter's last animation position to -1. Load more asks for the current page,
 * with a callback told which page it requested.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class TabZhuantiFragment extends BaseRecyclerFragment {

    ZhuantiAdapter adapter;

    @Override
    protected void initArguments() {
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new ZhuantiAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(8);
        // The list is registered as the refresh layout's scroll child, as in the topic activity.
        refreshLayout.setScrollUpChild(recyclerView);
    }

    @Override
    protected int getLayoutId() {
        return 2131427495;
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setLastAnimPosition(-1);
        loadPage(page);
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    private void loadPage(int page) {
        GameBoxApi.getService().getZhuantiGames(page, activity, new ZhuantiFragLoadCallback(this, page));
    }

}

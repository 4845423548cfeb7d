/*
 * Shows the topic list in its own activity under a fixed toolbar title. onCreate builds the
 * adapter through initAdapter, attaches it and gives the list to the refresh layout. Refresh
 * starts again at page 1 and load more asks for the current page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class TabZhuantiActivity extends BaseRecyclerActivity {

    ZhuantiAdapter adapter;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("游戏专题");
        super.setupToolbar(toolbar);
    }

    /**
     * Creates the list adapter; runs from onCreate before the adapter is set on the list.
     */
    protected void initAdapter() {
        adapter = new ZhuantiAdapter(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return 2131427385;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setScrollUpChild(recyclerView);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The page and the adapter's last animation position are reset together before the first
        // page reloads.
        adapter.setLastAnimPosition(-1);
        loadPage(page);
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    private void loadPage(int page) {
        GameBoxApi.getService().getZhuantiGames(page, activity, new ZhuantiLoadCallback(this, page));
    }
}

/*
 * Pages through the user's subscribed games with getSubscribeGames. Each result is handled by a
 * SubscribeGameCallback that receives the requested page number. Refresh sets page to 1 before
 * loading. Load-more sends whatever page holds and does not change it here.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class SubscribeGameListFragment extends BaseRecyclerFragment {

    GameAdapter adapter;

    private void loadGames(int page) {
        GameBoxApi.getInstance().getSubscribeGames(page, context, new SubscribeGameCallback(this, page));
    }

    @Override
    protected void initArguments() {
    }

    @Override
    protected void initView(View container, ViewGroup parent, Bundle savedInstanceState) {
        super.initView(container, parent, savedInstanceState);
        // recyclerView is used only after super.initView has returned.
        adapter = new GameAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ptr_rv;
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadGames(page);
    }

    @Override
    public void onLoadMore() {
        loadGames(page);
    }
}

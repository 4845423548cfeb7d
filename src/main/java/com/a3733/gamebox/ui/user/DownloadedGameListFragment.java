/*
 * Fragment that lists the user's downloaded games in a GameAdapter. Refresh resets page to 1, and
 * both refresh and load-more request the current page. The page number is passed to
 * DownloadedGamesCallback alongside the fragment.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class DownloadedGameListFragment extends BaseRecyclerFragment {

    GameAdapter adapter;

    @Override
    protected void initArguments() {

    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_simple_list;
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadDownloadedGames(page);
    }

    @Override
    public void onLoadMore() {
        loadDownloadedGames(page);
    }

    private void loadDownloadedGames(int p) {
        // The callback is given the requested page together with this fragment.
        GameBoxApi.getInstance().getDownloadedGames(p, context, new DownloadedGamesCallback(this, p));
    }
}

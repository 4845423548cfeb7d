/*
 * Lists installed games page by page with a game adapter and takes no arguments. Refresh reloads
 * from page 1 and load-more asks for the current page; each call hands this fragment and the page
 * to a new callback.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class InstalledGameListFragment extends BaseRecyclerFragment {

    GameAdapter gameAdapter;

    private void loadGames(int page) {
        GameBoxApi.getInstance().getInstalledGames(page, context, new InstalledGamesCallback(this, page));
    }

    /**
     * Nothing to read, because the screen takes no arguments.
     */
    @Override
    protected void initArguments() {

    }

    @Override
    protected void initView(View view, ViewGroup contentContainer, Bundle savedInstanceState) {
        super.initView(view, contentContainer, savedInstanceState);
        gameAdapter = new GameAdapter(mActivity);
        recyclerView.setAdapter(gameAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_game_gift_list;
    }

    @Override
    public void onLoadMore() {
        loadGames(page);
    }

    @Override
    public void onRefresh() {
        // Resetting page first makes a refresh always fetch the first page.
        page = 1;
        loadGames(page);
    }
}

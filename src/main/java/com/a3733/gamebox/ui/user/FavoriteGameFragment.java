/*
 * Fragment that lists the user's favourite games in a GameAdapter. Refresh resets page to 1, and
 * both refresh and load-more fetch the current page. The page number is passed to
 * FavoriteGamesCallback with the fragment.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class FavoriteGameFragment extends BaseRecyclerFragment {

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
        loadFavoriteGames(page);
    }

    @Override
    public void onLoadMore() {
        loadFavoriteGames(page);
    }

    private void loadFavoriteGames(int p) {
        // The first argument is passed as null, and the callback receives the requested page.
        GameBoxApi.getInstance().getFavoriteGames(null, p, context, new FavoriteGamesCallback(this, p));
    }

}

/*
 * Lists news about one game by paging through GameBoxApi.getNewsList with the game's title and
 * handing each page to GameNewsListCallback. The game arrives as a serializable argument under
 * "item". Refresh restarts at page 1, and load more requests the current page counter.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * News and guides about one game.
 */
public class GameDetailNewsFragment extends BaseRecyclerFragment {

    BeanGame game;
    NewsAdapter adapter;

    /**
     * Puts the game under "item", the same key initArguments reads back.
     */
    public static GameDetailNewsFragment newInstance(BeanGame game) {
        GameDetailNewsFragment fragment = new GameDetailNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new NewsAdapter(mActivity);
        adapter.setFragment(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadNews(page);
    }

    @Override
    public void onLoadMore() {
        loadNews(page);
    }

    /**
     * The page is also given to the callback, so each answer is tied to the page it asked for.
     */
    private void loadNews(int page) {
        // A null game sends a null title instead of failing.
        String title = game == null ? null : game.getTitle();
        GameBoxApi.getInstance().getNewsList(title, null, page, mActivity, new GameNewsListCallback(this, page));
    }
}

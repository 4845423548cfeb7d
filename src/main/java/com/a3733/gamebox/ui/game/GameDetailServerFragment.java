/*
 * Shows one game's servers in a recycler list, fetched one page at a time. newInstance stores the
 * game in the fragment arguments and initArguments reads it back. initView installs the adapter
 * with download buttons hidden. Refresh and load-more both call loadServers with the inherited
 * page counter, and a ServerLoadCallback receives each result.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class GameDetailServerFragment
        extends BaseRecyclerFragment {

    ServerListAdapter serverAdapter;

    private BeanGame game;

    public GameDetailServerFragment() {
    }

    public static GameDetailServerFragment newInstance(BeanGame game) {
        GameDetailServerFragment fragment = new GameDetailServerFragment();
        Bundle args = new Bundle();
        // The "item" key must match the one read in initArguments.
        args.putSerializable("item", game);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        serverAdapter = new ServerListAdapter(activity);
        serverAdapter.setShowDownloadButton(false);
        recyclerView.setAdapter(serverAdapter);
    }

    private void loadServers(int pageNo) {
        // Only the game id and page number vary here; the other arguments are passed as null.
        GameBoxApi.getInstance().getServerList((List) null, game.getId(), (String) null, pageNo, activity,
                new ServerLoadCallback(this, pageNo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_detail_server;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1, while load-more reuses whatever value page currently holds.
        page = 1;
        loadServers(page);
    }

    @Override
    public void onLoadMore() {
        loadServers(page);
    }
}

/*
 * Lists the sub-accounts of one game that are on sale by paging through
 * GameBoxApi.requestTradeList and handing each page to GameTradeListCallback. The game comes as a
 * serializable "item" argument. Refresh resets to page 1, and load more asks for the current page
 * counter.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * 交易 tab of the game detail: the sub-accounts of this game that are on sale.
 */
public class GameDetailTradeFragment extends BaseRecyclerFragment {

    BeanGame game;
    BuyXiaoHaoAdapter adapter;

    /**
     * Puts the game under "item", the same key initArguments reads back.
     */
    public static GameDetailTradeFragment newInstance(BeanGame game) {
        GameDetailTradeFragment fragment = new GameDetailTradeFragment();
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
        adapter = new BuyXiaoHaoAdapter(mActivity, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, whatever page load more has reached.
        page = 1;
        loadTrades(page);
    }

    @Override
    public void onLoadMore() {
        loadTrades(page);
    }

    /**
     * A null game sends an empty id instead of failing, and the last filter is always sent empty.
     */
    private void loadTrades(int page) {
        // Trades on sale (data type 0), newest first (sort 0), of this game only.
        GameBoxApi.getInstance().requestTradeList(mActivity, page, String.valueOf(0), String.valueOf(0),
                String.valueOf(0), game == null ? "" : game.getId(), "", new GameTradeListCallback(this, page));
    }
}

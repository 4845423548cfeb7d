/*
 * Shows a paged game list fed from two sources, GameBoxApi pages first and then, once useUcList is
 * set, pages from UcGameRequestBuilder. onLoadMore picks the source from that flag on every call.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameUcAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.UcGameRequestBuilder;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class TabUcGameFragment extends BaseRecyclerFragment {

    GameUcAdapter adapter;

    @Override
    protected void initArguments() {
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new GameUcAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return 2131427495;
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts on the GameBoxApi list. useUcList is only cleared here, and while
        // it is true, load more goes through UcGameRequestBuilder instead.
        page = 1;
        useUcList = false;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        if (useUcList) {
            loadUcPage(page);
        } else {
            loadPage(page);
        }
    }

    /**
     * Package-visible and set to true only from outside this class; onRefresh puts it back to
     * false.
     */
    boolean useUcList = false;
    private void loadPage(int page) {
        GameBoxApi.getService()
                .getUcPageGames(page, activity, new UcLoadCallback(this, page));
    }

    final void loadUcPage(int page) {
        // Unlike the GameBoxApi path, the callback here receives no page number.
        UcGameRequestBuilder.getInstance().requestUcGames(activity, page, new UcGamesCallback(this));
    }

}

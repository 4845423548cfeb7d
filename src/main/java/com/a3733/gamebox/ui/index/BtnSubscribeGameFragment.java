/*
 * Fragment form of the subscribe-game list. It fills a GameSubscribeAdapter from the same paged
 * request, with its own SubscribeGameFragmentCallback, and reuses the fragment game-list layout.
 * Its options handler opens search or app management for the matching item ids.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

public class BtnSubscribeGameFragment extends BaseRecyclerFragment {

    GameSubscribeAdapter adapter;

    /**
     * No arguments are read, because the list needs no id.
     */
    @Override
    protected void initArguments() {

    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameSubscribeAdapter(mActivity);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_btn_gamelist;
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.getInstance().getSubscribeGameList(page, mActivity, new SubscribeGameFragmentCallback(this));
    }

    @Override
    public void onRefresh() {
        // Goes back to page 1, then makes the same request as onLoadMore.
        page = 1;
        onLoadMore();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_search:
                ActivityUtils.startActivity(mActivity, SearchActivity.class);
                break;

            case R.id.action_update:
                ActivityUtils.startActivity(mActivity, AppManagerActivity.class);
                break;
        }

        // The base handler still runs after a match, and its result is what the menu receives.
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Paged list of games from the subscribe-game request, under a fixed title and the shared title
 * layout, with a menu for search and app management. onRefresh sets page 1 and reuses onLoadMore,
 * which hands the result of the request to SubscribeGameListCallback.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

public class BtnSubscribeGameActivity extends BaseRecyclerActivity {

    GameSubscribeAdapter adapter;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("新游预约");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_btn_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameSubscribeAdapter(mActivity);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_subscribe, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLoadMore() {
        // Requests the current page; unlike some of the other lists, the callback is not given the
        // page number.
        GameBoxApi.getInstance().getSubscribeGameList(page, mActivity, new SubscribeGameListCallback(this));
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search and update items open their screens, and anything else falls through.
        switch (item.getItemId()) {
            case R.id.action_search:
                ActivityUtils.startActivity(mActivity, SearchActivity.class);
                break;

            case R.id.action_update:
                ActivityUtils.startActivity(mActivity, AppManagerActivity.class);
                break;
        }

        // Reached for every item, including the two handled above, so the base class still sees
        // them and decides the return value.
        return super.onOptionsItemSelected(item);
    }
}

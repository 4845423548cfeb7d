/*
 * Paged list of new games under a fixed title, using the shared title layout. onRefresh and
 * onLoadMore both go through loadData. loadData requests the given page from GameBoxApi and passes
 * that page, along with the activity, to NewGameListCallback.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class BtnNewGameActivity extends BaseRecyclerActivity {

    GameNewGameAdapter adapter;

    private void loadData(int page) {
        GameBoxApi.getInstance().getNewGameList(page, mActivity, new NewGameListCallback(this, page));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("新游推荐");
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

        adapter = new GameNewGameAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    @Override
    public void onRefresh() {
         // Resets to the first page before requesting; onLoadMore leaves page as it is.
         page = 1;
        loadData(page);
    }

}

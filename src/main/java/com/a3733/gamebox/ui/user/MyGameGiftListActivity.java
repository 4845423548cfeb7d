/*
 * Lists the user's game gifts in the recycler that BaseRecyclerActivity supplies, fetching them
 * page by page through GameBoxApi. A refresh sets page to 1 before requesting, and load-more
 * requests the current page. Each response goes to a MyGiftListCallback built with this activity
 * and the requested page number.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

/**
 * 我的礼包
 */
public class MyGameGiftListActivity extends BaseRecyclerActivity {

    GameGiftAdapter giftAdapter;

    private void loadGifts(int page) {
        GameBoxApi.getInstance().getMyGiftList(page, activity, new MyGiftListCallback(this, page));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的礼包");

        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_game_gift_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        giftAdapter = new GameGiftAdapter(activity);
        recyclerView.setAdapter(giftAdapter);
    }

    @Override
    public void onLoadMore() {
        // Requests page as it stands; this method never advances it.
        loadGifts(page);
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 before the call means a refresh always asks for the first page,
        // whatever value page held before.
        page = 1;
        loadGifts(page);
    }
}

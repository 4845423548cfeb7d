/*
 * Shows one type of the signed-in user's gifts as a paged recycler list. newInstance stores the
 * type in the arguments bundle and initArguments reads it back into giftType. Each refresh or
 * load-more sends that type and a page number to the API, together with a new callback that holds
 * this fragment and that page.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyGiftAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class GameGiftListFragment extends BaseRecyclerFragment {

    private String giftType;
    MyGiftAdapter giftAdapter;

    /**
     * Each call builds a fresh callback that holds this fragment and the page asked for.
     */
    private void loadGifts(int page) {
        GameBoxApi.getInstance().getMyGiftList(giftType, page, context, new GiftLoadCallback(this, page));
    }

    /**
     * Create the fragment through this factory. initArguments calls getArguments().getString,
     * which throws a NullPointerException on a fragment built with no arguments bundle.
     */
    public static GameGiftListFragment newInstance(String type) {
        GameGiftListFragment fragment = new GameGiftListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        giftType = getArguments().getString("type");
    }

    @Override
    protected void initView(View view, ViewGroup contentContainer, Bundle savedInstanceState) {
        super.initView(view, contentContainer, savedInstanceState);
        giftAdapter = new MyGiftAdapter(mActivity);
        giftAdapter.setMine();
        recyclerView.setAdapter(giftAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_game_gift_list;
    }

    @Override
    public void onLoadMore() {
        loadGifts(page);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, while load-more reuses whatever value page holds at
        // that moment.
        page = 1;
        loadGifts(page);
    }
}
